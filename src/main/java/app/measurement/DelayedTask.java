/*
 * Runnable with two modes chosen by the constructor used. Mode 0 applies a consent bundle through
 * an EventController only when that controller's app metadata has no google app id. Mode 1
 * finishes a screen on a ScreenTracker, clears its current screen, and queues a DispatchRunnable
 * on the tracker's executor.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * kind 0: applies consent from a bundle unless a google app id is present.
 * kind 1: finishes a screen and submits a follow-up task to the executor.
 */
public final class DelayedTask implements Runnable {

    /**
     * Set by the constructor that is called: 0 for the consent form and 1 for the screen form.
     * run() treats any non-zero value as the screen form.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final long timestamp;

    public DelayedTask(EventController controller, Bundle consent, long timestamp) {
        this.kind = 0;
        this.target = controller;
        this.payload = consent;
        this.timestamp = timestamp;
    }

    /**
     * The roles of the fields swap here: payload holds the tracker and target holds the screen,
     * which is the opposite of the consent form.
     */
    public DelayedTask(ScreenTracker tracker, ScreenInfo screen, long timestamp) {
        this.kind = 1;
        this.payload = tracker;
        this.target = screen;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                EventController n0 = (EventController) this.target;
                Bundle timeUnit = (Bundle) this.payload;
                long headers = this.timestamp;
                // An empty or null google app id lets the bundle be applied with source 0 at the
                // stored timestamp; otherwise the bundle is only noted in the debug log.
                if (TextUtils.isEmpty(n0.appMetadata().getGoogleAppId())) {
                    n0.applyConsent(timeUnit, 0, headers);
                } else {
                    n0.getLogSink().debug.logMessage("Using developer consent only; google app id found");
                }
                return;
            }
            default: {
                ScreenInfo screen = (ScreenInfo) this.target;
                ((ScreenTracker) this.payload).finishScreen(screen, false, this.timestamp);
                // currentScreen is cleared only after finishScreen has used the screen, so the
                // finish step still sees the screen as current.
                ScreenTracker tracker = (ScreenTracker) this.payload;
                tracker.currentScreen = null;
                TaskExecutor executor = tracker.getExecutor();
                // The thread check and initialisation run before submit, so the follow-up is
                // queued only on a ready executor.
                executor.checkThread();
                executor.ensureInitialized();
                executor.submit(new DispatchRunnable(executor, 1, null));
                return;
            }
        }
    }
}
