// Stand-in for a closed library's setting holder, made from a key and the value used when the
// setting is absent. Nothing in the project reads either back, so it keeps neither.
package com.google.android.gms.internal;

public final class sw {
    public static sw a(String key, Integer defaultValue) {
        return new sw();
    }

    public static sw a(String key, Long defaultValue) {
        return new sw();
    }
}
