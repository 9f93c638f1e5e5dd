/*
 * Runs one of three tasks, chosen by the integer type, when the DelayedPoster base calls runTask.
 * Type 0 re-posts the controller's poster, and type 1 passes the current time to an a_2 component
 * and stores it in the host's clock state. Every other type cancels pending upload work and starts
 * an upload. The target must be the class that its type expects, or the cast throws.
 */
package app.measurement;

import android.os.SystemClock;


public final class DelayedRunnable extends DelayedPoster {
    public final int type;
    public final Object target;

    public DelayedRunnable(Object target, MeasurementHost host, int type) {
        super(host);
        this.type = type;
        this.target = target;
    }

    @Override
    public final void runTask() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                EventController eventController = (EventController) target;
                if (((MeasurementHost) eventController.host).isEnabled()) {
                    // Posts again with a 2000 ms delay only while the host reports enabled, so the
                    // repeating chain stops once the host is disabled.
                    eventController.poster.postDelayed2(2000L);
                }
                return;
            }
            case 1:

                com.google.android.gms.internal.ads.a_2 component = (com.google.android.gms.internal.ads.a_2) target;
                ((AppMainHost) component.R6mW2).ensureInitialized();
                ((Clock) ((AppMainHost) component.R6mW2).clock()).getClass();
                // elapsedRealtime counts milliseconds since boot, including deep sleep, so this
                // value is not wall-clock time.
                component.nV3f4n(SystemClock.elapsedRealtime(), false, false);
                ClockState clockState = ((MeasurementHost) ((AppMainHost) component.R6mW2).host).getClockState();
                ((Clock) ((AppMainHost) component.R6mW2).clock()).getClass();
                clockState.setLastTimestamp(SystemClock.elapsedRealtime());
                return;
            default:
                UploadScheduler scheduler = (UploadScheduler) target;
                scheduler.cancelPending();
                scheduler.getLogSink().info.logMessage("Starting upload from DelayedRunnable");
                scheduler.uploader.startUpload();
        }
    }
}
