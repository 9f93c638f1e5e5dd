// Stand-in for the analytics SDK engine: per-app remote configs, parsed on demand into a bounded cache.
package app.measurement;

import com.google.android.gms.internal.measurement.Yd9Bn_2;
import com.google.android.gms.internal.measurement.u_k8_2;

import java.util.HashMap;
import java.util.Map;

public final class FlagCache extends BaseTracker {
    /** Delivered configs by app id; the stand-in remote config delivers none unless set. */
    public final Map<String, u_k8_2> configs = new HashMap<>();
    public final CacheLoader cache = new CacheLoader(this);

    public FlagCache(MeasurementHost host) {
        super(host);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public void applyConfig(String appId, u_k8_2 config) {
        cache.put(appId, new Yd9Bn_2(config));
    }

    public void loadConfig(String appId) {
        u_k8_2 config = configs.get(appId);
        if (config != null) {
            applyConfig(appId, config);
        }
    }

    /** The app's remote value for a flag, or null when its config has none. */
    public String value(String appId, String name) {
        Yd9Bn_2 parsed = (Yd9Bn_2) cache.get(appId);
        return parsed == null ? null : parsed.values.get(name);
    }
}
