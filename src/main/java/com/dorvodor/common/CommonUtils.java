/*
 * A public final class with no declared fields or methods.
 */
package com.dorvodor.common;

public final class CommonUtils
{
}
