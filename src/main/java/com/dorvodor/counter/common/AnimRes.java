/*
 * Holds the two number-switch animation resource ids, copied from R.anim when AnimRes is first
 * initialized.
 */
package com.dorvodor.counter.common;

public final class AnimRes {
	public static final int switch_number_up;
	public static final int switch_number_down;

	static {
		// Assigned at first use of AnimRes, like RawIds, so these are not compile-time constants.
		switch_number_up = R.anim.switch_number_up;
		switch_number_down = R.anim.switch_number_down;
	}
}
