// Stand-in for a closed library's log level constants; a is the level used by default.
package com.google.android.gms.common.stats;

public final class f {
    public static final int a = 0;
}
