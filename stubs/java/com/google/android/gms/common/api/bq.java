// Stand-in for a closed library's per-activity client fragment; it keeps the clients registered
// with it by id, so a later build can reuse one.
package com.google.android.gms.common.api;

import android.support.v4.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class bq {
    private static final Map<FragmentActivity, bq> fragments = new WeakHashMap<FragmentActivity, bq>();
    private final Map<Integer, n> clients = new HashMap<Integer, n>();

    public static bq a(FragmentActivity activity) {
        bq fragment = fragments.get(activity);
        if (fragment == null) {
            fragment = new bq();
            fragments.put(activity, fragment);
        }
        return fragment;
    }

    public n a(int id) {
        return clients.get(id);
    }

    public void a(int id, n client, r listener) {
        clients.put(id, client);
    }
}
