// Stand-in for a closed library's per-activity client manager; it keeps the clients registered
// with it by id.
package com.google.android.gms.common.api;

import android.support.v4.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class bn {
    private static final Map<FragmentActivity, bn> managers = new WeakHashMap<FragmentActivity, bn>();
    private final Map<Integer, n> clients = new HashMap<Integer, n>();

    // null when there is no activity to manage clients for
    public static bn a(FragmentActivity activity) {
        if (activity == null) {
            return null;
        }
        bn manager = managers.get(activity);
        if (manager == null) {
            manager = new bn();
            managers.put(activity, manager);
        }
        return manager;
    }

    public void a(int id, n client, r listener) {
        clients.put(id, client);
    }
}
