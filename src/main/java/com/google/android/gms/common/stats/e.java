/*
 * Holds two static sw values: one with a wake-lock level key and f.a, the other with a time-out
 * key and the Long 600000.
 */
package com.google.android.gms.common.stats;

import com.google.android.gms.internal.sw;

public final class e
{
  public static sw a = sw.a("gms:common:stats:wakeLocks:level", Integer.valueOf(f.a));
  public static sw b = sw.a("gms:common:stats:wakelocks:time_out_duration", Long.valueOf(600000L));
}
