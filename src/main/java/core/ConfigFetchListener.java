package core;

import android.util.Log;

import config.AdConfig;
import gpt.zimindar.vpn.moneymoney.base.GptApp;
import remoteconfig.RemoteConfig;
import tasks.CompleteListener;
import tasks.Task;

/**
 * Receives the end of the remote-config fetch and activate on the main thread. Each fetched config
 * is stored under its key (which then wins over the bundled asset on later starts) and applied now;
 * a failed fetch or a key without a value keeps the configs in use.
 */
public final class ConfigFetchListener implements CompleteListener {
    public final RemoteConfig config;
    public final GptApp app;

    public ConfigFetchListener(RemoteConfig config, GptApp app) {
        this.config = config;
        this.app = app;
    }

    @Override
    public void onComplete(Task task) {
        // A failed fetch returns before any key is read, so nothing stored changes.
        if (!task.isSuccessful()) {
            Log.w("ConfigFetch", "remote config not fetched", task.getException());
            return;
        }
        String base = config.getString("baseConfig");
        String v = config.getString("vConfig");
        String ad = config.getString("adConfig");
        // Each key is handled on its own: one missing config does not stop the others.
        if (!base.isEmpty()) {
            // commit writes synchronously, so the stored copy is on disk before the config is
            // applied.
            AdConfig.prefs.edit().putString("baseConfig", base).commit();
            AdConfig.updateBaseJson(base);
        }
        if (!v.isEmpty()) {
            AdConfig.prefs.edit().putString("vConfig", v).commit();
            AdConfig.updateVJson(v);
        }
        if (!ad.isEmpty()) {
            AdConfig.prefs.edit().putString("adConfig", ad).commit();
            AdConfig.updateAdJson(ad);
        }
    }
}
