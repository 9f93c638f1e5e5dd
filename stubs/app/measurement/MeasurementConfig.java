// Stand-in for the analytics SDK engine: the engine config: flags (per app through the config store) and the app's manifest switches.
package app.measurement;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class MeasurementConfig {
    public final MeasurementHost host;
    public final FlagCache configStore;

    public MeasurementConfig(MeasurementHost host) {
        this.host = host;
        this.configStore = new FlagCache(host);
    }

    /** A boolean flag, taking the app's own remote value over the global one when its config has it. */
    public boolean isEnabled(String appId, FlagValue flag) {
        String appValue = appId == null ? null : configStore.value(appId, flag.name);
        return (Boolean) flag.getValue(appValue == null ? null : Boolean.valueOf(appValue));
    }

    /** Automatic screen reporting; the app turns it off in its manifest. */
    public boolean isActive() {
        return metaBoolean("google_analytics_automatic_screen_reporting_enabled", true);
    }

    public int getMaxLength(String appId) {
        return (Integer) FlagRegistry.MAX_NAME_LENGTH.getValue(null);
    }

    public boolean metaBoolean(String key, boolean defaultValue) {
        try {
            ApplicationInfo info = host.context.getPackageManager().getApplicationInfo(host.context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta == null || !meta.containsKey(key) ? defaultValue : meta.getBoolean(key);
        } catch (PackageManager.NameNotFoundException e) {
            return defaultValue;
        }
    }
}
