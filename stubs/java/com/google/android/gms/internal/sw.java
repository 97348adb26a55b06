// Stand-in for a closed library's setting holder: a key and the value used when the setting is
// absent.
package com.google.android.gms.internal;

public final class sw {
    public final String key;
    public final Object defaultValue;

    private sw(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static sw a(String key, Integer defaultValue) {
        return new sw(key, defaultValue);
    }

    public static sw a(String key, Long defaultValue) {
        return new sw(key, defaultValue);
    }
}
