// Stand-in for the analytics SDK's public facade: one client per application, reached from the default app's context.
package analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.p44Ny_2;

import firebase.AppRegistry;

public final class Analytics {
    private static volatile Analytics instance;
    public final Context context;
    public final p44Ny_2 client;

    private Analytics(Context context) {
        this.context = context;
        this.client = new p44Ny_2(context);
    }

    public static Analytics getInstance() {
        Context context = AppRegistry.getInstance().context;
        Analytics current = instance;
        if (current == null || current.context != context) {
            synchronized (Analytics.class) {
                current = instance;
                if (current == null || current.context != context) {
                    current = new Analytics(context);
                    instance = current;
                }
            }
        }
        return current;
    }
}
