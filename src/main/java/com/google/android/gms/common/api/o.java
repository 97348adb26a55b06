/*
 * Collects settings taken from a Context, plus the APIs added through a(api), and b() turns them
 * into an n. The constructor takes the main looper, the package name and the Context's class name.
 * Each added API becomes a key in map i and adds its entries to set b_3. a() packs the account,
 * that set, map g, c, d, the names and s.a() into a w. b() picks one of three build paths from k
 * and l. c() and d() also register the new client, using j and m.
 */
package com.google.android.gms.common.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.gms.internal.tj;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class o {
    private final Context h;
    private Looper n;
    FragmentActivity j;
    private String e;
    private String f;
    private Account a;
    private final Set b_3 = new HashSet();
    private final Map g = new tj();
    private int c;
    private View d;
    private r m;
    private int k = -1;
    private int l = -1;
    private com.google.android.gms.common.b o;
    private g p;
    private final Map i = new tj();
    private final ArrayList q = new ArrayList();
    private final ArrayList r = new ArrayList();
    private com.google.android.gms.signin.i s = new com.google.android.gms.signin.i();

    public o(Context context) {
        this.o = com.google.android.gms.common.b.a();
        this.p = com.google.android.gms.signin.b.c;
        this.h = context;
        this.n = context.getMainLooper();
        this.e = context.getPackageName();
        this.f = context.getClass().getName();
    }

    // Registers the client with the manager under the activity client id
    final void a(bn manager, n client) {
        // Registers the client under k, together with m.
        manager.a(k, client, m);
    }

    private n c() {
        ay client = new ay(h.getApplicationContext(), n, a(),
                o, p, i, q,
                r, k, -1);
        bn manager = bn.a(j);
        if (manager == null) {
            // When bn.a(j) returns null, registration is posted to the main looper instead of
            // running at once.
            new Handler(h.getMainLooper()).post(new p(this, client));
        } else {
            a(manager, client);
        }
        return client;
    }

    private n d() {
        bq fragment = bq.a(j);
        // An existing client stored under l is reused; otherwise a new one is built with l. Either
        // way it is registered again with m.
        n client = fragment.a(l);
        if (client == null) {
            client = new ay(h.getApplicationContext(), n, a(),
                    o, p, i, q,
                    r, -1, l);
        }
        fragment.a(l, client, m);
        return client;
    }

    public o a(a api) {

        // The map value is always null here. Under the Map and Set contracts, adding the same api
        // twice does not change the map and adds no duplicate set entries.
        i.put(api, null);

        b_3.addAll(api.a().a(null));
        return this;
    }

    public com.google.android.gms.common.internal.w a() {
        return new com.google.android.gms.common.internal.w(a, b_3, g,
                c, d, e, f,
                s.a());
    }

    public n b() {
        // Passes whether any api has been added, together with a message naming addApi().
        com.google.android.gms.common.internal.bn.b(!i.isEmpty(), "must call addApi() to add at least one API");
        // k is checked before l, and both start at -1. When neither is 0 or more, the client is
        // built from h itself rather than its application context.
        if (k >= 0) {
            return c();
        }
        if (l >= 0) {
            return d();
        }
        return new ay(h, n, a(), o,
                p, i, q,
                r, -1, -1);
    }
}
