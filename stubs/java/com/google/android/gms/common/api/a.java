// Stand-in for a closed library's API description; a() is its client builder.
package com.google.android.gms.common.api;

public class a {
    private final g builder = new g();

    public g a() {
        return builder;
    }
}
