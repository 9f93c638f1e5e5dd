// Stand-in for Firebase Remote Config (ConfigFetchHandler): fetches honour the minimum interval; with no backend a fetch brings no values.
package fetch;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import tasks.SettableTask;
import tasks.Task;

public final class FetchHandler {
    /** 12 hours, as the real handler. */
    public static final long defaultMinimumFetchInterval = 43200L;

    public final Executor executor;
    public final Metadata metadata;
    public final HashMap<String, String> customHeaders = new HashMap<>();
    public final ConfigsCache configsCache = new ConfigsCache();

    public FetchHandler(Context context, Executor executor) {
        this.executor = executor;
        this.metadata = new Metadata(context.getSharedPreferences("frc_fetch_metadata", Context.MODE_PRIVATE));
    }

    /**
     * Serves the cached values while they are younger than the minimum interval; otherwise asks
     * the backend, which this stand-in does not have: the fetch succeeds with no values.
     */
    public Fetched fetch(Fetched cached, long minimumIntervalSeconds, Map<String, String> headers) {
        long now = System.currentTimeMillis();
        if (cached != null && now - cached.fetchTime < minimumIntervalSeconds * 1000L) {
            return cached;
        }
        // The headers argument goes unused here, whereas the real handler sends the custom headers
        // with its request to the backend.
        Fetched fetched = new Fetched(Collections.emptyMap(), now);
        configsCache.fetched = fetched;
        return fetched;
    }

    public static final class Metadata {
        public final SharedPreferences prefs;

        Metadata(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }

    /** One fetched set of values and when it was fetched. */
    public static final class Fetched {
        public final Map<String, String> values;
        public final long fetchTime;

        public Fetched(Map<String, String> values, long fetchTime) {
            this.values = values;
            this.fetchTime = fetchTime;
        }
    }

    /** The last fetched values (null before the first fetch). */
    public static final class ConfigsCache {
        public volatile Fetched fetched;

        public Task get() {
            SettableTask task = new SettableTask();
            task.setResult(fetched);
            return task;
        }
    }
}
