// Stand-in for Firebase Remote Config: setConfigSettingsAsync's callable (kind 2) storing the settings in the fetch metadata.
package remote;

import remoteconfig.ConfigSettings;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;

public final class ConfigSettingsCall implements Callable<Object> {
    public final RemoteConfig config;
    public final int kind;
    public final ConfigSettings settings;

    public ConfigSettingsCall(RemoteConfig config, int kind, ConfigSettings settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.fetchHandler.metadata.prefs.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutSeconds)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalSeconds)
                .commit();
        return null;
    }
}
