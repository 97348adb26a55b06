// Stand-in for a closed library's availability helper; the client builder only takes its instance.
package com.google.android.gms.common;

public class b {
    private static final b instance = new b();

    public static b a() {
        return instance;
    }
}
