// Stand-in for a closed library's connection failure listener.
package com.google.android.gms.common.api;

public interface r {
}
