package app.measurement;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.a_2;
import com.google.android.gms.internal.measurement.hMeX_2;

import callbacks.HostCallback;

/**
 * Tracker that owns a handler on the main looper and the timing state created with it.
 */
public final class AppMainHost extends BaseTracker {

    /** Created lazily by ensureMainHandler(). */
    public hMeX_2 mainHandler;
    public final a_2 requestState;

    public boolean enabled = true;

    /** Assigned at the end of the constructor. */
    public final HostCallback dispatcher;

    public final ScheduledTask callback =
            new ScheduledTask(18, this);

    public AppMainHost(MeasurementHost instance) {
        super(instance);
        a_2 state = new a_2();
        state.R6mW2 = this;
        state.zkeJerw = new DelayedRunnable(state, (MeasurementHost) this.host, 1);
        ((Clock) clock()).getClass();
        // Both timestamps start at the same elapsedRealtime reading, so the interval between them
        // is zero until one is updated.
        state.W79oe4l = SystemClock.elapsedRealtime();
        state.WXJ6 = state.W79oe4l;
        requestState = state;
        // Assigned last so the callback is built with every other field already set.
        dispatcher = new HostCallback(12, this);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }


    /** Lazily initialises the handler upon access. */
    public final void ensureMainHandler() {
        // The thread check runs before the null test, so a call from the wrong thread fails even
        // when the handler already exists.
        checkThread();
        if (mainHandler == null) {
            // Bound to the main looper, so work posted through it runs on the main thread
            // whichever thread created it.
            mainHandler = new hMeX_2(Looper.getMainLooper());
        }
    }

}
