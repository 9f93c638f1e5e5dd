// Stand-in for Firebase Remote Config (RemoteConfigComponent): makes the default remote-config instance once.
package remoteconfig;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RemoteConfigProvider {
    private final Context context;
    private RemoteConfig defaultConfig;

    public RemoteConfigProvider(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfig getDefault() {
        if (defaultConfig == null) {
            ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "remote-config");
                thread.setDaemon(true);
                return thread;
            });
            // The new instance starts with no active values, while Firebase reloads those it
            // stored on disk.
            defaultConfig = new RemoteConfig(context, executor);
        }
        return defaultConfig;
    }
}
