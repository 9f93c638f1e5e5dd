// Stand-in for the analytics SDK engine: the event, consent, session and trigger controller; app calls post to the worker, which logs and hands on to the service client.
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

import callbacks.ControllerCallback;
import callbacks.EventInterceptor;

public final class EventController extends BaseTracker {
    public final DelayedPoster poster;
    public EventInterceptor eventInterceptor;
    public boolean registeringTrigger;
    /** Trigger URIs waiting to be registered, one at a time. */
    public final ArrayDeque<ParcelItem> pendingTriggers = new ArrayDeque<>();
    /** Stand-in for the platform's attribution registry: the URIs registered. */
    public final List<String> registeredTriggers = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<MeasurementEventListener> eventListeners = new CopyOnWriteArrayList<>();
    public volatile TrackedEvent consent;

    public EventController(MeasurementHost host) {
        super(host);
        poster = new DelayedRunnable(this, host, 0);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public PreferenceStore getPreferenceStore() {
        return host.preferenceStore;
    }

    public TaskExecutor getServiceClient() {
        return host.taskExecutor;
    }

    /** The app's metadata sent with each service call; the google app id comes from the app's resources. */
    public ServiceCallback appMetadata() {
        int id = host.context.getResources().getIdentifier("google_app_id", "string", host.context.getPackageName());
        String appId = id == 0 ? null : host.context.getString(id);
        TrackedEvent current = consent;
        return new ServiceCallback(host.context.getPackageName(), appId, current == null ? null : current.serialize(),
                getPreferenceStore().getSharedPreferences().getString("dma_consent_settings", null));
    }

    // App entry points: each posts its job to the worker.

    public void logEvent(String origin, String name, Bundle params, long timestamp) {
        getTaskRunner().post(new EventDispatchTask(this, origin == null ? "app" : origin, name, timestamp,
                params == null ? new Bundle() : new Bundle(params), true, true, false));
    }

    /** Consent from the app; a manifest or bundle default applies only without a google app id. */
    public void setConsent(Bundle consent) {
        getTaskRunner().post(new DelayedTask(this, new Bundle(consent), System.currentTimeMillis()));
    }

    public void setSessionTimeoutDuration(long millis) {
        getTaskRunner().post(new SessionTimeoutTask(this, millis, 0));
    }

    public void resetAnalyticsData(long time) {
        getTaskRunner().post(new SessionTimeoutTask(this, time, 1));
    }

    public void setUserProperty(String origin, String name, Object value) {
        UserPropertyParcel property = new UserPropertyParcel(name, origin, System.currentTimeMillis(), value);
        getTaskRunner().post(() -> getServiceClient().submit(new SetUserPropertyTask(getServiceClient(), appMetadata(), false, property)));
    }

    public void queueTrigger(ParcelItem trigger) {
        getTaskRunner().post(() -> {
            pendingTriggers.add(trigger);
            processTriggers();
        });
    }

    // Worker side.

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        logEvent(origin, name, timestamp, params, true, false, false, null);
    }

    /** Stamps the event with the current screen and the session, sends it to the service and tells the listeners. */
    public void logEvent(String origin, String name, long timestamp, Bundle params, boolean stateModified, boolean grabLocation, boolean resetState, String appInstanceId) {
        checkThread();
        ensureInitialized();
        if (!host.isEnabled()) {
            getLogSink().verbose.logWithArg(name, "Event not sent since app measurement is disabled");
            return;
        }
        if (eventInterceptor != null) {
            eventInterceptor.interceptEvent(origin, name, new Bundle(params), timestamp);
        }
        Bundle out = new Bundle(params);
        ScreenBundleHelper.putScreenInfo(host.screenTracker.getCurrentScreen(true), out, false);
        updateSession(false, timestamp);
        getServiceClient().logEvent(new SessionInfo(name, origin, out, timestamp));
        for (MeasurementEventListener listener : eventListeners) {
            getTaskRunner().post(new DispatchTask(listener, origin, name, new Bundle(out), timestamp, 1));
        }
    }

    /** A new session starts when asked or when the last activity is older than the session timeout. */
    public void updateSession(boolean newSession, long time) {
        checkThread();
        PreferenceStore store = getPreferenceStore();
        long last = store.lastActivity.ZfoHr();
        if (newSession || last == 0L || time - last > store.sessionTimeout.ZfoHr()) {
            store.sessionStart.J_v9I7(time);
        }
        store.lastActivity.J_v9I7(time);
    }

    /** Consent from a bundle: storage grants through DeferredRunnable, DMA settings through their precedence check. */
    public void applyConsent(Bundle bundle, int source, long time) {
        checkThread();
        getTaskRunner().post(new DeferredRunnable(this, TrackedEvent.fromBundle(bundle, source), time, 0L, false, consent));
        ConsentSettings dma = ConsentSettings.fromBundle(bundle, source);
        if (dma != null) {
            getTaskRunner().post(new DispatchRunnable(this, 0, dma));
        }
    }

    public void recordEvent(TrackedEvent event) {
        checkThread();
        consent = event;
        getPreferenceStore().getSharedPreferences().edit().putString("consent_settings", event.serialize()).apply();
    }

    /** Hands the new consent to the service with the app metadata. */
    public static void dispatchEvent(EventController controller, TrackedEvent event, long delay, boolean persisted, boolean uploadNow) {
        controller.getLogSink().debug.logWithTwoArgs(event.serialize(), delay, "Consent applied, delay");
        controller.getServiceClient().update(uploadNow);
    }

    /** Analytics storage newly granted starts a new session. */
    public static void sendFallback(EventController controller, TrackedEvent event, TrackedEvent previous) {
        if (event.grantsAnalytics() && previous != null && !previous.grantsAnalytics()) {
            controller.updateSession(true, System.currentTimeMillis());
        }
    }

    /** Registers the next queued trigger URI unless one is being registered. */
    public void processTriggers() {
        checkThread();
        if (registeringTrigger) {
            return;
        }
        ParcelItem item = pendingTriggers.poll();
        if (item == null) {
            return;
        }
        registeringTrigger = true;
        FutureTask<Object> registration = new FutureTask<>(() -> {
            if (TextUtils.isEmpty(Uri.parse(item.label).getScheme())) {
                throw new IllegalArgumentException("Not a trigger URI: " + item.label);
            }
            registeredTriggers.add(item.label);
            return null;
        });
        registration.run();
        getTaskRunner().post(new DispatchRunnable(new ControllerCallback(this, item), 13, registration));
    }
}
