/*
 * Holds a name and a long timestamp as public mutable fields.
 */
package com.dorvodor.counter.common;

class CounterEntry {
    public String name = "";
    public long timestamp = 0L;
}
