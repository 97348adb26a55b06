/*
 * Takes no argument and returns nothing; the caller chooses when it runs.
 */
package com.dorvodor.utils;

/**
 * Work run in place of finishing the activity.
 */
public interface Task {
    void execute();
}
