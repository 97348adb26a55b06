// Stand-in for a closed library's sign-in options builder.
package com.google.android.gms.signin;

public final class i {
    public i a() {
        return this;
    }
}
