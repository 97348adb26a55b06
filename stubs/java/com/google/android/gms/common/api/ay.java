// Stand-in for a closed library's API client, the one the client builder builds.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.b;
import com.google.android.gms.common.internal.w;

import java.util.List;
import java.util.Map;

public final class ay extends n {
    public ay(Context context, Looper looper, w settings, b availability, g signInBuilder, Map apis,
            List connectionCallbacks, List failedListeners, int activityClientId, int fragmentClientId) {
    }
}
