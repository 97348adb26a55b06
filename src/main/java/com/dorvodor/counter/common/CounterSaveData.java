/*
 * Holds a counter's name, count, type, entries and history for saving; the two running fields are
 * transient, so serializers honoring that skip them.
 */
package com.dorvodor.counter.common;

import java.util.ArrayList;

public class CounterSaveData {
    public String name;
    public int count;
    public CounterType type;
    public transient int runningCount = 0;
    public transient int runningIndex = 0;
    public ArrayList entries = new ArrayList();
    public ArrayList history = new ArrayList();
}
