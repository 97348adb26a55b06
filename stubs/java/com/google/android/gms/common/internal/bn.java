// Stand-in for a closed library's precondition checks.
package com.google.android.gms.common.internal;

public final class bn {
    public static void b(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
