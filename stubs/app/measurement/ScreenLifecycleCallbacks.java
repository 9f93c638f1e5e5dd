// Stand-in for the analytics SDK engine: the activity-lifecycle forwarder feeding ScreenTracker and the engagement timer.
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import app.common.HostHolder;

public final class ScreenLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final MeasurementHost host;

    public ScreenLifecycleCallbacks(MeasurementHost host) {
        this.host = host;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only the saved screen is restored here; the analytics SDK's own callback also reads the
        // launching intent's data URI for campaign and deep-link referrer parameters, which this
        // stub skips.
        host.screenTracker.restoreScreen(activity, savedInstanceState);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long now = SystemClock.elapsedRealtime();
        host.appContext.post(new EngagementClockTask(host.clockState, now, 0));
        host.appContext.post(() -> host.appMainHost.requestState.onResume(now));
        ScreenTracker tracker = host.screenTracker;
        tracker.updateScreen(activity, tracker.getScreenInfo(activity), false);
    }

    /** The screen ends on the worker; the engagement span goes to the worker through DelayedCallbackTask. */
    @Override
    public void onActivityPaused(Activity activity) {
        long now = SystemClock.elapsedRealtime();
        ScreenTracker tracker = host.screenTracker;
        ScreenInfo screen = tracker.getScreenInfo(activity);
        tracker.previousScreen = tracker.lastScreen;
        tracker.lastScreen = null;
        host.appContext.post(new DelayedTask(tracker, screen, now));
        new DelayedCallbackTask(new HostHolder(host.appMainHost), host.appMainHost.requestState.W79oe4l, now).run();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ScreenInfo screen = (ScreenInfo) host.screenTracker.screenByActivity.get(activity);
        if (host.config.isActive() && screen != null && outState != null) {
            Bundle state = new Bundle();
            state.putLong("id", screen.entryId);
            state.putString("name", screen.name);
            state.putString("referrer_name", screen.className);
            outState.putBundle("com.google.app_measurement.screen_service", state);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        host.screenTracker.screenByActivity.remove(activity);
    }

    // Start and stop do not change the screen.
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
