// Stand-in for the analytics SDK's queued logEvent call: carries origin, name and parameters to the service entry.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class CBkShlQ_2 implements Runnable {
    public final p44Ny_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean addToBreadcrumbs;
    public final long timestamp = System.currentTimeMillis();

    public CBkShlQ_2(p44Ny_2 client, String origin, String name, Bundle params, boolean addToBreadcrumbs) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.addToBreadcrumbs = addToBreadcrumbs;
    }

    @Override
    public void run() {
        client.service.logEvent(origin, name, params, addToBreadcrumbs, true, timestamp);
    }
}
