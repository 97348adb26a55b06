/*
 * Holds the id of the counter menu, assigned in the static block.
 */
package com.dorvodor.counter.common;

public final class MenuIds {
	public static final int counter;

	static {
		// A literal number, not an R reference, so regenerating R never changes it.
		counter = 2131689472;
	}
}
