package app.measurement;

import android.os.Handler;

import app.common.Preconditions;
import app.measurement.ScheduledTask;
import app.measurement.Clock;
import com.google.android.gms.internal.measurement.hMeX_2;

/**
 * Managed delayed posting on the main looper.
 *
 * <p>Calling {@link #postDelayed2(long)} cancels any pending post before
 * registering the new delay, so at most one callback is pending at a time.
 *
 * @see Handler
 */
public abstract class DelayedPoster {

    /**
     * Host supplies the context, clock and logger used below.
     */
    public final AppHost host;

    public final ScheduledTask postTask;

    /**
     * Zero means nothing is pending; cancel() resets it so readers see no post time.
     */
    public volatile long lastPostTime;

    /**
     * One handler on the main looper is shared by every poster, created lazily.
     */
    public static volatile hMeX_2 mainHandler;

    /**
     * Creates a new delayed poster bound to the given application host.
     *
     * @param host the application host providing context and utilities
     */
    public DelayedPoster(AppHost host) {
        Preconditions.checkNotNull(host);
        this.host = host;
        // The task runs runTask() on this poster when posted; 23 selects that behavior in
        // ScheduledTask.
        this.postTask = new ScheduledTask(this, 23, host);
    }

    /**
     * Executes the delayed task body.
     */
    public abstract void runTask();

    /**
     * Registers the task callback for delayed execution, cancelling any existing pending post.
     *
     * @param delay the delay in milliseconds before the task runs
     */
    public final void postDelayed2(long delay) {
        // Cancelling first keeps at most one pending post, even when the new delay is negative.
        cancel();
        // A negative delay only cancels; nothing is scheduled.
        if (delay >= 0) {
            // The host's clock is only checked; the time is read from the system.
            ((Clock) this.host.getClock()).getClass();
            this.lastPostTime = System.currentTimeMillis();
            // postDelayed returns false when the looper is quitting, so the task will never run.
            if (!getHandler().postDelayed(this.postTask, delay)) {
                this.host.getLogSink().error.logWithArg(delay, "Failed to schedule delayed post. time");
            }
        }
    }

    /**
     * Cancels any pending delayed post.
     */
    public final void cancel() {
        this.lastPostTime = 0L;
        getHandler().removeCallbacks(this.postTask);
    }

    public final Handler getHandler() {
        // Double-checked locking; the field is volatile so a published handler is fully built.
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedPoster.class) {
            if (mainHandler == null) {
                mainHandler = new hMeX_2(this.host.getContext().getMainLooper());
            }
            return mainHandler;
        }
    }
}
