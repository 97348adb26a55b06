// Stand-in for a closed library's deferred registration: registers the client with the activity's
// manager once there is one.
package com.google.android.gms.common.api;

final class p implements Runnable {
    private final o builder;
    private final ay client;

    p(o builder, ay client) {
        this.builder = builder;
        this.client = client;
    }

    @Override
    public void run() {
        bn manager = bn.a(builder.j);
        if (manager != null) {
            builder.a(manager, client);
        }
    }
}
