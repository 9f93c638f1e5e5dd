// Stand-in for the analytics SDK engine: the engine's persisted values in its own SharedPreferences.
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.wl1;

public final class PreferenceStore extends BaseTracker {
    public final SharedPreferences prefs;
    /** 30 minutes unless the app sets another timeout. */
    public final wl1 sessionTimeout;
    public final wl1 sessionStart;
    public final wl1 lastActivity;

    public PreferenceStore(MeasurementHost host) {
        super(host);
        prefs = host.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        sessionTimeout = new wl1(prefs, "session_timeout", 1800000L);
        sessionStart = new wl1(prefs, "session_start", 0L);
        lastActivity = new wl1(prefs, "last_activity", 0L);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public SharedPreferences getSharedPreferences() {
        return prefs;
    }
}
