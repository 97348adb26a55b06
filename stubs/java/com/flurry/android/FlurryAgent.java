// Stand-in for the closed analytics library's session calls. Analytics is not rebuilt: the calls
// only log.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
    private static final String TAG = "Analytics";

    public static void onStartSession(Context context, String apiKey) {
        Log.d(TAG, "session started (stand-in)");
    }

    public static void onEndSession(Context context) {
        Log.d(TAG, "session ended (stand-in)");
    }
}
