/*
 * Takes no argument and returns an untyped Object, so callers cast the result.
 */
package com.dorvodor.utils;

/**
 * Builds a value only when get is called.
 */
public interface Supplier {
    Object get();
}
