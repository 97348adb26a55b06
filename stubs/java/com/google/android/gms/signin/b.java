// Stand-in for a closed library's sign-in API holder; c is its client builder.
package com.google.android.gms.signin;

import com.google.android.gms.common.api.g;

public final class b {
    public static final g c = new g();
}
