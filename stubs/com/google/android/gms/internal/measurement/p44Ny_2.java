// Stand-in for the analytics SDK's client: starts the in-process service entry with it, then runs queued calls in order on its own thread.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class p44Ny_2 {
    public final AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Analytics client");
        thread.setDaemon(true);
        return thread;
    });

    public p44Ny_2(Context context) {
        service.initialize(context);
    }

    public void iq0zwfh(Runnable call) {
        executor.execute(call);
    }
}
