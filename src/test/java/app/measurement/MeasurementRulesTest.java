/*
 * Tests of engine rules, reached through the same host as MeasurementAppTest: which consent source
 * wins by precedence, how flag reads differ between the worker and the main thread, how filter
 * inputs become timestamps in seconds with optional de-duplication, and the order and failure
 * handling of LimitedQueue. onWorker runs a callable on the engine's worker and waits for its
 * result, so code meant for that thread can be driven from the test. tearDown clears
 * RemoteFlag.remoteValues, the static map the flag test fills, so later tests do not see those
 * values.
 */
package app.measurement;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.A4lW_2;
import com.google.android.gms.internal.measurement.RemoteFlag;
import com.google.android.gms.internal.measurement.u_k8_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.Analytics;
import scheduling.LimitedQueue;
import scheduling.QueueDispatcher;

/** The engine's rules: consent precedence, flag reads by thread, filter de-duplication, the limited queue. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementRulesTest {
    private MeasurementHost host;

    @Before
    public void setUp() {
        host = Analytics.getInstance().client.service.WXJ6;
    }

    @After
    public void tearDown() {
        RemoteFlag.remoteValues.clear();
    }

    /**
     * Posts the work as a FutureTask and waits up to five seconds. An exception thrown by the work
     * comes back from get wrapped in ExecutionException.
     */
    private <T> T onWorker(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        host.appContext.post(task);
        return task.get(5, SECONDS);
    }

    /**
     * Applies consent with the given precedence and the value p plus that number, then reads
     * dma_consent_settings inside the same worker task.
     */
    private String dmaAfter(int precedence) throws Exception {
        return onWorker(() -> {
            new DispatchRunnable(host.eventController, 0, new ConsentSettings(precedence, "p" + precedence)).run();
            return host.preferenceStore.prefs.getString("dma_consent_settings", null);
        });
    }

    @Test
    public void lowerOrEqualPrecedenceIsStoredAndHigherIsIgnoredWithAWarning() throws Exception {
        // Lower numbers take precedence. 30 is stored, 50 is ignored with a logged warning, an
        // equal 30 is accepted again, and 10 then replaces it, giving 10:p10.
        assertEquals("30:p30", dmaAfter(30));
        assertEquals("30:p30", dmaAfter(50));
        assertTrue(MeasurementAppTest.logged("Lower precedence consent source ignored, proposed source: 50"));
        assertEquals("30:p30", dmaAfter(30));
        assertEquals("10:p10", dmaAfter(10));
    }

    @Test
    public void workerReadsRefreshEveryFlagAndTheMainThreadReadsCachedOrDefault() throws Exception {
        FlagValue maxLength = FlagRegistry.MAX_NAME_LENGTH;
        FlagValue uploadDelay = FlagRegistry.UPLOAD_DELAY;
        // Clearing every cachedValue means the only values the main thread can see are defaults or
        // values cached by a later worker read.
        for (FlagValue flag : FlagRegistry.flags) {
            flag.cachedValue = null;
        }
        RemoteFlag.remoteValues.put("u2_2.qarDJX", 40L);
        RemoteFlag.remoteValues.put("u2_2._S2izQ", 5000L);
        // Remote values are set, but the main thread reads only the empty cache, so the default
        // 100 comes back.
        assertEquals(100, maxLength.getValue(null));

        // One worker read of maxLength caches every registered flag. The main thread then sees 40
        // for maxLength and 5000 for uploadDelay, although uploadDelay was never read on the
        // worker.
        assertEquals(40, (int) onWorker(() -> (Integer) maxLength.getValue(null)));
        assertEquals(40, maxLength.getValue(null));
        assertEquals(5000L, uploadDelay.getValue(null));

        // The main thread does not see the later remote change and keeps the cached 40. A non-null
        // argument, 7, is returned as is.
        RemoteFlag.remoteValues.put("u2_2.qarDJX", 50L);
        assertEquals(40, maxLength.getValue(null));
        assertEquals(7, maxLength.getValue(7));
    }

    private Map<Integer, FilterState> evaluate(String appId) throws Exception {
        List<FilterInput> inputs = new ArrayList<>();
        // Both inputs feed filter 1 with key 4. The first raw value becomes a max of 1500, which
        // is 1_500_999 / 1000. The last arguments, 2_000 and 2_999, both truncate to 2 seconds.
        inputs.add(new FilterInput(new A4lW_2(4, false), 1, true, false, 1_500_999L, 2_000L));
        inputs.add(new FilterInput(new A4lW_2(4, false), 1, null, null, 900_000L, 2_999L));
        AppContext2 service = onWorker(() -> host.service);
        return onWorker(() -> service.uploadProcessor.evaluate(appId, Map.of(1, inputs)));
    }

    @Test
    public void filterTimestampsAreSecondsAndDeduplicatedOnlyUnderTheAppsFlag() throws Exception {
        // Only dedup.app gets a config, with its flag entry set to true; plain.app has no config
        // at all.
        host.config.configStore.configs.put("dedup.app", new u_k8_2(1L, Map.of("r3_2.J_v9I7", "true")));

        FilterState dedup = evaluate("dedup.app").get(1);
        assertTrue(dedup.hasValueFlags.get(4));
        assertEquals(1500L, dedup.maxTimestamps.get(4));
        // With de-duplication, the two equal values of 2 seconds collapse to [2]. Without it, both
        // stay as [2, 2].
        assertEquals(List.of(2L), dedup.timestampLists.get(4));

        FilterState plain = evaluate("plain.app").get(1);
        assertEquals(List.of(2L, 2L), plain.timestampLists.get(4));
    }

    @Test
    public void limitedQueueRunsTasksInOrderOnAtMostOneWorker() throws Exception {
        List<Integer> order = new ArrayList<>();
        // A queue with limit 1 over a single-thread executor runs the 40 appends in submission
        // order, then the throwing task.
        QueueDispatcher dispatcher = new QueueDispatcher(Executors.newSingleThreadExecutor(), false);
        LimitedQueue queue = new LimitedQueue(dispatcher, 1);
        for (int i = 0; i < 40; i++) {
            int n = i;
            queue.submit(() -> order.add(n));
        }
        queue.submit(() -> {
            throw new IllegalStateException("one task fails");
        });
        FutureTask<Boolean> last = new FutureTask<>(() -> true);
        queue.submit(last);
        // The task submitted last still completes, so the failure did not stop the queue. order
        // holds 0 to 39, with 39 at index 39.
        assertTrue(last.get(5, SECONDS));
        assertEquals(40, order.size());
        assertEquals(39, (int) order.get(39));
    }
}
