/*
 * Holds a static sw made from a stats key and the Integer 100.
 */
package com.google.android.gms.common.stats;

import com.google.android.gms.internal.sw;

public final class c
{
  public static sw a = sw.a("gms:common:stats:max_num_of_events", Integer.valueOf(100));
}
