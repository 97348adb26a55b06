package com.dorvodor.counter.common;

/**
 * Turns a counter value into its display text; CounterType.valueFormatter is null for types that
 * have none.
 */
public interface LabelFormatter {
    public String formatLabel(long value);
}
