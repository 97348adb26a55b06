package com.dorvodor.counter.common;

/**
 * Holds one int constant, counter_settings, which is set in a static initializer.
 */
public final class XmlIds {
    public static final int counter_settings;

    static {
        counter_settings = 2131034112;
    }
}
