// Stand-in for the analytics SDK's in-process entry point: hands the client's calls to the engine.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Bundle;

import app.measurement.DispatchRunnable;
import app.measurement.MeasurementHost;
import callbacks.EventInterceptor;

public final class AppMeasurementDynamiteService {
    /** The engine, set by initialize. */
    public MeasurementHost WXJ6;

    public void initialize(Context context) {
        WXJ6 = MeasurementHost.getInstance(context);
    }

    public void logEvent(String origin, String name, Bundle params, boolean addToBreadcrumbs, boolean fromApp, long timestamp) {
        // addToBreadcrumbs and fromApp are dropped here, unlike the real service.
        WXJ6.eventController.logEvent(origin, name, params, timestamp);
    }

    public void setEventInterceptor(EventInterceptor interceptor) {
        WXJ6.appContext.post(new DispatchRunnable(this, 4, interceptor));
    }
}
