/*
 * Abstract FreeActivity subclass that adds nothing, so its subclasses get FreeActivity's behaviour
 * unchanged.
 */
package com.dorvodor.common;

public abstract class PaidActivity extends FreeActivity
{
}
