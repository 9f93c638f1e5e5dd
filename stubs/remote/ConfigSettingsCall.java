// Stand-in for Firebase Remote Config: setConfigSettingsAsync's callable (kind 2) storing the settings in the fetch metadata.
package remote;

import androidx.emoji2.text.zkeJerw_2;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;

public final class ConfigSettingsCall implements Callable<Object> {
    public final RemoteConfig config;
    public final int kind;
    public final zkeJerw_2 settings;

    public ConfigSettingsCall(RemoteConfig config, int kind, zkeJerw_2 settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.fetchHandler.metadata.prefs.edit()
                .putLong("fetch_timeout_in_seconds", settings.ZfoHr)
                .putLong("minimum_fetch_interval_in_seconds", settings.J_v9I7)
                .commit();
        return null;
    }
}
