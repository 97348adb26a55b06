/*
 * Holds integer resource identifiers for preference arrays as constants.
 */
package com.dorvodor.counter.common;

public final class PreferenceIds {
	public static final int orders = 2131165191;
	public static final int columns_values = 2131165184;
	public static final int mode = 2131165186;
	public static final int mode_values = 2131165187;
	/**
	 * keys is assigned in the static block rather than at its declaration, so it is not a
	 * compile-time constant and callers read it at run time.
	 */
	public static final int keys;
	public static final int order_values = 2131165190;
	public static final int numberOfCounter = 2131165188;
	public static final int numberOfCounter_values = 2131165189;
	static {
		keys = 2131165185;
	}
}
