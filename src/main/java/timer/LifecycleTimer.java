package timer;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import gpt.zimindar.vpn.moneymoney.base.utils.GptTimerPauseObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The ad-wait timer (the original GptTimer): ticks on the main looper, reports (percent, false)
 * each tick and (100, true) once, when at least minSeconds passed and the gate says the ad is no
 * longer loading, or when maxSeconds passed. A pause cancels the pending tick; start() again goes on.
 */
public final class LifecycleTimer {
    public static final long TICK_MS = 100L;
    public static final int DEFAULT_MIN_SECONDS = 2;
    public static final int DEFAULT_MAX_SECONDS = 10;

    public final int minSeconds;
    public final int maxSeconds;
    public final Function0 gate;
    public final Function2 callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable runnable = this::tick;
    public final GptTimerPauseObserver pauseObserver = new GptTimerPauseObserver(this);
    public long elapsedMs;
    public boolean finished;

    public LifecycleTimer(int minSeconds, int maxSeconds, Function0 gate, Function2 callback) {
        this.minSeconds = minSeconds;
        this.maxSeconds = maxSeconds;
        this.gate = gate;
        this.callback = callback;
    }

    public LifecycleTimer(Function0 gate, Function2 callback) {
        this(DEFAULT_MIN_SECONDS, DEFAULT_MAX_SECONDS, gate, callback);
    }

    public final void start(Lifecycle lifecycle) {
        // Once finished, start() does nothing, so the final callback fires at most once.
        if (this.finished) {
            return;
        }
        // The same observer instance is added only once however often the screen restarts it.
        lifecycle.addObserver(this.pauseObserver);
        // Removing the runnable first keeps a single tick pending when start() is called again
        // while the timer is running.
        this.handler.removeCallbacks(this.runnable);
        this.handler.post(this.runnable);
    }

    public final void tick() {
        if (this.finished) {
            return;
        }
        // With the defaults, the gate is asked from 2000 ms on, and the timer ends at 10000 ms
        // whatever the gate says.
        boolean minPassed = this.elapsedMs >= this.minSeconds * 1000L;
        if ((minPassed && Boolean.TRUE.equals(this.gate.invoke())) || this.elapsedMs >= this.maxSeconds * 1000L) {
            // finished is set before the callback, so a start() from inside the callback does
            // nothing.
            this.finished = true;
            this.callback.invoke(100.0f, true);
            return;
        }
        // The percent is of the maximum time. For example, 2500 ms of 10 s gives 25.0.
        float percent = Math.min(100.0f, this.elapsedMs * 100.0f / (this.maxSeconds * 1000L));
        this.callback.invoke(percent, false);
        // Elapsed time counts ticks, not wall time. A pause therefore loses nothing, and a busy
        // main thread stretches the real wait.
        this.elapsedMs += TICK_MS;
        this.handler.postDelayed(this.runnable, TICK_MS);
    }
}
