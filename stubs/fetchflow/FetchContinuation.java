// Stand-in for Firebase Remote Config: the fetch step chained on the cached configs (fetchIfCacheExpiredAndNotThrottled).
package fetchflow;

import java.util.Map;

import fetch.FetchHandler;
import tasks.Continuation;
import tasks.Task;

/**
 * Unlike Firebase, checks no throttle backoff; this stub's fetch ignores the headers.
 */
public final class FetchContinuation implements Continuation {
    public final FetchHandler handler;
    public final long minimumIntervalSeconds;
    public final Map<String, String> headers;

    public FetchContinuation(FetchHandler handler, long minimumIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Object apply(Task cached) {
        return handler.fetch((FetchHandler.Fetched) cached.getResult(), minimumIntervalSeconds, headers);
    }
}
