/*
 * Stops a LifecycleTimer's pending work when the observed lifecycle pauses, by removing the
 * timer's runnable from the timer's handler.
 */
package gpt.zimindar.vpn.moneymoney.base.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import timer.LifecycleTimer;

public final class GptTimerPauseObserver implements LifecycleEventObserver {
    public final LifecycleTimer timer;

    public GptTimerPauseObserver(LifecycleTimer lifecycleTimer) {
        this.timer = lifecycleTimer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            LifecycleTimer lifecycleTimer = this.timer;
            // Only queued posts of this runnable are removed; the observer is not unregistered
            // here, so it acts on every later pause too.
            lifecycleTimer.handler.removeCallbacks(lifecycleTimer.runnable);
        }
    }
}
