/*
 * Takes no argument and returns nothing; the button listeners treat a null Callback as no work.
 */
package com.dorvodor.utils;

/**
 * Work passed to a dialog button or run after a step.
 */
public interface Callback {
    void execute();
}
