/*
 * Robolectric tests that reach the measurement engine created at app start through
 * Analytics.getInstance() and check its behaviour end to end: event interceptors, automatic
 * screen-view and engagement events driven by the activity lifecycle, upload scheduling, consent
 * storage, the binder path for user and conditional properties, reconnects, session settings,
 * trigger registration, worker crashes and the upload intent. setUp attaches a listener that
 * records each logged event as origin/name in events, and its Bundle at the same index in params.
 * Work is split between the engine's worker and the main looper, so most steps are followed by
 * settle() before anything is asserted.
 */
package app.measurement;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import analytics.Analytics;
import callbacks.EventInterceptor;

/** The engine that the app's start created, reached as the app reaches it: activity lifecycle and its entry points. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementAppTest {
    /**
     * Two empty activities. Their simple class names are the screen values that the automatic
     * screen-view events carry.
     */
    public static class ScreenA extends Activity {
    }

    public static class ScreenB extends Activity {
    }

    private Application app;
    private MeasurementHost host;
    /**
     * The listener appends to these lists from engine threads while the test thread reads them, so
     * copy-on-write lists are used. Index i of events always pairs with index i of params.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final List<Bundle> params = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // host is the engine's MeasurementHost, reached through the analytics client's service.
        host = Analytics.getInstance().client.service.WXJ6;
        host.eventController.eventListeners.add((origin, name, p, time) -> {
            events.add(origin + "/" + name);
            params.add((Bundle) p);
        });
        // Settling once here means events from start-up work are already recorded before each test
        // begins.
        settle();
    }

    /** Lets the worker and the main looper run until both are idle. */
    private void settle() throws Exception {
        // Six rounds are used because work on one side can post more work to the other. Each round
        // drains the main looper, then posts a latch to the worker and waits up to five seconds
        // for it to count down. The assertion fails if the worker does not reach the latch in
        // time.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            CountDownLatch done = new CountDownLatch(1);
            host.appContext.post(done::countDown);
            assertTrue(done.await(5, SECONDS));
        }
    }

    /** Whether the engine's log ("FA" in logcat) has a line with the given part. */
    static boolean logged(String part) {
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(item -> item.msg.contains(part));
    }

    private Bundle last(String event) {
        // Searches from the end so the latest event of that name wins. It returns null when no
        // such event was logged, so a caller that reads a key from the result would then throw
        // NullPointerException.
        int at = events.lastIndexOf(event);
        return at < 0 ? null : params.get(at);
    }

    @Test
    public void anInterceptorSeesEachEventBeforeItIsLogged() throws Exception {
        // The interceptor records its own entry. The expected list therefore shows that it ran
        // before the listener recorded the same event.
        EventInterceptor interceptor = (origin, name, p, time) -> events.add("intercepted " + origin + "/" + name);
        Analytics.getInstance().client.service.setEventInterceptor(interceptor);
        host.eventController.logEvent("app", "seen", new Bundle(), System.currentTimeMillis());
        settle();
        assertEquals(List.of("intercepted app/seen", "app/seen"), events);
    }

    @Test
    public void resumedScreenLogsScreenViewOnlyWhenTheScreenChanges() throws Exception {
        // setup() takes ScreenA through create, start and resume. The resume must log an auto/_vs
        // event whose _sc is ScreenA, and the service must remember ScreenA as the current screen.
        ActivityController<ScreenA> a = Robolectric.buildActivity(ScreenA.class).setup();
        settle();
        assertEquals("ScreenA", last("auto/_vs").getString("_sc"));
        assertEquals("ScreenA", host.service.screenInfo.className);

        // A is paused and B is resumed, so the new view event names B in _sc and the screen it
        // replaced, A, in _pc.
        a.pause();
        Robolectric.buildActivity(ScreenB.class).setup();
        settle();
        Bundle view = last("auto/_vs");
        assertEquals("ScreenB", view.getString("_sc"));
        assertEquals("ScreenA", view.getString("_pc"));

        // Resuming A again changes the screen back, so a new event is logged. The count is then
        // taken, and a pause and resume of the same screen must leave the number of auto/_vs
        // events unchanged.
        a.resume();
        settle();
        assertEquals("ScreenA", last("auto/_vs").getString("_sc"));
        int views = Collections.frequency(events, "auto/_vs");
        a.pause().resume();
        settle();
        assertEquals(views, Collections.frequency(events, "auto/_vs"));
    }

    @Test
    public void pauseAfterFiveSecondsReportsEngagementTime() throws Exception {
        ActivityController<ScreenA> a = Robolectric.buildActivity(ScreenA.class).setup();
        settle();
        // idleFor advances the looper clock by five seconds while A is resumed. The _e event
        // logged on pause must therefore report _et of at least 5000 milliseconds, and the 6000
        // bound allows for time spent in setup and settling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        a.pause();
        settle();
        long engaged = last("auto/_e").getLong("_et");
        assertTrue(engaged >= 5000L && engaged < 6000L);
    }

    @Test
    public void storedEventsUploadAfterTheDelayWithOnePendingPost() throws Exception {
        // Logging an event stores it and posts a delayed upload, which sets lastPostTime to a
        // non-zero value.
        host.eventController.logEvent("app", "upload_me", new Bundle(), System.currentTimeMillis());
        settle();
        DelayedRunnable poster = host.service.uploadScheduler.poster;
        long posted = poster.lastPostTime;
        assertTrue(posted != 0L);
        // Running schedule again on the worker must leave lastPostTime unchanged, which shows that
        // a pending upload is not posted a second time.
        host.appContext.post(host.service.uploadScheduler::schedule);
        settle();
        assertEquals(posted, poster.lastPostTime);

        assertTrue(poster.getHandler().hasCallbacks(poster.postTask));
        // A new delay replaces the pending post; run it now.
        poster.postDelayed2(0L);
        settle();
        // The delegate keeps each uploaded batch. The newest batch must end with upload_me, and
        // the upload store must be empty afterwards.
        List<SessionInfo> batch = host.service.uploadDelegate.batches.get(host.service.uploadDelegate.batches.size() - 1);
        assertEquals("upload_me", batch.get(batch.size() - 1).name);
        assertTrue(host.service.uploadStore.events.isEmpty());

        // A positive delay posts again, and the negative one that follows must clear lastPostTime
        // to 0 and leave no postTask waiting on the handler.
        poster.postDelayed2(1000L);
        poster.postDelayed2(-1L);
        assertEquals(0L, poster.lastPostTime);
        assertFalse(poster.getHandler().hasCallbacks(poster.postTask));
    }

    @Test
    public void consentFromTheAppIsStoredAndSentToTheService() throws Exception {
        Bundle consent = new Bundle();
        consent.putString("analytics_storage", "granted");
        consent.putString("ad_user_data", "denied");
        host.eventController.setConsent(consent);
        settle();
        // analytics_storage ends up in the controller's consent object. The stored DMA string
        // begins with 0: and then ad_user_data=denied, the same precedence:value shape that
        // MeasurementRulesTest checks.
        assertEquals("granted", host.eventController.consent.analyticsStorage);
        String dma = host.preferenceStore.prefs.getString("dma_consent_settings", null);
        assertTrue(dma.startsWith("0:ad_user_data=denied"));
        ServiceCallback client = host.service.clientStore.clients.get(app.getPackageName());
        // The client entry registered under this app's package name must hold exactly the string
        // that was stored.
        assertEquals(dma, client.dmaConsent);
    }

    @Test
    public void userAndConditionalPropertiesGoThroughTheBinderAndComeBack() throws Exception {
        host.eventController.setUserProperty("app", "favourite", "blue");
        settle();
        // The executor's service must be the binder proxy, so these calls go through it. A query
        // with fav still returns the favourite property with its value blue.
        MeasurementService service = host.taskExecutor.service;
        assertTrue(service instanceof MeasurementServiceProxy);
        List<?> users = service.getUserProperties(false, app.getPackageName(), "app", "fav");
        assertEquals("blue", ((UserPropertyParcel) users.get(0)).value);

        // The nested UserPropertyParcel holds 7, the trigger event is level_up and the timeout is
        // 1000. Sending the property through the proxy and reading it back checks that these three
        // survive the round trip.
        ConditionalProperty property = new ConditionalProperty("level", "app",
                new UserPropertyParcel("level", "app", 1L, 7L), 1L, false, "level_up", null, 1000L, null, 0L, null);
        service.setDefaultEventParameters(property, host.eventController.appMetadata());
        settle();
        ConditionalProperty back = (ConditionalProperty) service.getConditionalProperties(app.getPackageName(), null, null).get(0);
        assertEquals("level_up", back.triggerEventName);
        assertEquals(7L, back.value.value);
        assertEquals(1000L, back.triggerTimeout);
    }

    @Test
    public void disconnectClearsTheServiceAndReconnects() throws Exception {
        MeasurementService before = host.taskExecutor.service;
        // Calling onServiceDisconnected directly must drop the bound service. After settling, the
        // executor must hold a new, non-null service object.
        host.taskExecutor.connection.onServiceDisconnected(null);
        settle();
        assertNotNull(host.taskExecutor.service);
        assertTrue(before != host.taskExecutor.service);
    }

    @Test
    public void sessionTimeoutIsStoredAndResetStartsANewSession() throws Exception {
        host.eventController.setSessionTimeoutDuration(60000L);
        host.eventController.resetAnalyticsData(123456L);
        settle();
        // Both values come back from the preference store. 60000 is the timeout that was set, and
        // 123456, the argument to resetAnalyticsData, is the stored session start.
        assertEquals(60000L, host.preferenceStore.sessionTimeout.ZfoHr());
        assertEquals(123456L, host.preferenceStore.sessionStart.ZfoHr());
    }

    @Test
    public void triggersRegisterOneAtATimeAndABadUriFails() throws Exception {
        // Both triggers are queued before the worker runs. The first string is not a URI and
        // fails; the second is registered. Afterwards registeringTrigger is false, which shows the
        // queue moved past the failure and finished.
        host.eventController.queueTrigger(new ParcelItem(1, 1L, "not a uri"));
        host.eventController.queueTrigger(new ParcelItem(1, 2L, "app://trigger/2"));
        settle();
        assertEquals(List.of("app://trigger/2"), host.eventController.registeredTriggers);
        assertFalse(host.eventController.registeringTrigger);
        assertTrue(logged("registerTriggerAsync failed"));
        assertTrue(logged("registerTriggerAsync ran. uri: app://trigger/2"));
    }

    @Test
    public void workerCrashIsReportedAndTheWorkerCarriesOn() throws Exception {
        // The throwing task ends the worker thread, yet settle still returns because its latches
        // are run by the worker that takes over.
        host.appContext.post(() -> {
            throw new IllegalStateException("boom");
        });
        settle();
        // The dying thread reports after its successor has started.
        String report = "Thread death: Uncaught exception on worker thread: java.lang.IllegalStateException: boom";
        // Polls the log every 20 ms, 100 times, for about two seconds in all.
        for (int i = 0; i < 100 && !logged(report); i++) {
            Thread.sleep(20);
        }
        assertTrue(logged(report));
    }

    @Test
    public void uploadIntentRunsAnUploadAndAllowsStop() throws Exception {
        host.eventController.logEvent("app", "job_event", new Bundle(), System.currentTimeMillis());
        settle();
        // The upload intent carries start_id 3. The callbacks then agree to stop 3 but not 4, and
        // the upload it runs empties the store that held job_event.
        MeasurementJobCallbacks callbacks = new MeasurementJobCallbacks(host);
        callbacks.handleIntent(new Intent(MeasurementJobCallbacks.ACTION_UPLOAD).putExtra("start_id", 3));
        settle();
        assertTrue(callbacks.isStopRequested(3));
        assertFalse(callbacks.isStopRequested(4));
        assertTrue(host.service.uploadStore.events.isEmpty());
    }
}
