/*
 * Enumerates five counter actions: increase, decrease, reset, lock and unlock.
 */
package com.dorvodor.counter.common;

public enum CounterAction {
    Increase,
    Decrease,
    Reset,
    Lock,
    Unlock
}
