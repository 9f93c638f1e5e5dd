// Stand-in for Firebase Remote Config (FirebaseRemoteConfig): activated values the app reads, taken from the last fetch.
package remoteconfig;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

import fetch.FetchHandler;

public final class RemoteConfig {
    public final Executor executor;
    public final FetchHandler fetchHandler;
    private final HashMap<String, String> active = new HashMap<>();
    private long activeFetchTime = -1L;

    public RemoteConfig(Context context, Executor executor) {
        this.executor = executor;
        this.fetchHandler = new FetchHandler(context, executor);
    }

    /** The activated value, "" when the key has none. */
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    /** Makes the last fetched values current; false when they are already active. */
    public synchronized boolean activate() {
        FetchHandler.Fetched fetched = fetchHandler.configsCache.fetched;
        if (fetched == null || fetched.fetchTime <= activeFetchTime) {
            return false;
        }
        active.clear();
        active.putAll(fetched.values);
        activeFetchTime = fetched.fetchTime;
        return true;
    }
}
