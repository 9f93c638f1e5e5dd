/*
 * Holds an event, a fallback event and their timing values until run executes. run then records
 * the event on the owning EventController, updates the session with the stored timestamp, and
 * dispatches the event with the stored delay and flag. The fallback is sent only when the
 * controller's config enables FlagRegistry.EVENT_FLAG.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.g5_2;

public final class DeferredRunnable implements Runnable {
    public final EventController owner;
    public final long timestamp;
    public final TrackedEvent event;
    public final TrackedEvent fallback;
    public final boolean flag;
    public final long delay;

    public DeferredRunnable(EventController owner, TrackedEvent event, long timestamp, long delay, boolean flag, TrackedEvent fallback) {
        this.owner = owner;
        this.event = event;
        this.timestamp = timestamp;
        this.delay = delay;
        this.flag = flag;
        this.fallback = fallback;
    }

    @Override
    public final void run() {
        this.owner.recordEvent(this.event);
        this.owner.updateSession(false, this.timestamp);
        EventController.dispatchEvent(this.owner, this.event, this.delay, true, this.flag);
        g5_2.ZfoHr();
        if (this.owner.getConfig().isEnabled(null, FlagRegistry.EVENT_FLAG)) {
            EventController.sendFallback(this.owner, this.event, this.fallback);
        }
    }
}
