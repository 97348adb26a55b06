/*
 * Declares an empty final class with no constants or members of its own.
 */
package com.dorvodor.counter.common;

public final class CounterConstants {}
