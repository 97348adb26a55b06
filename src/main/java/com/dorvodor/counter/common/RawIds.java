/*
 * Copies three R.raw IDs into public constants; two are assigned in the static block.
 */
package com.dorvodor.counter.common;

public final class RawIds {
	public static final int bleep;
	public static final int cha_ching;
	public static final int gtm_analytics = R.raw.gtm_analytics;

	static {
		bleep = R.raw.bleep;
		cha_ching = R.raw.cha_ching;
	}
}
