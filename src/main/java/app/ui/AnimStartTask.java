/*
 * Zero-argument callback for the start-animation screen whose behaviour depends on a mode fixed at
 * construction. Mode 0 opens AnimActivity and returns Unit. Mode 1 returns a LifecycleTimer on the
 * settings gate that wraps ActivityAction(2, activity). Any other mode returns the rotation
 * animator.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import timer.LifecycleTimer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import gpt.zimindar.vpn.moneymoney.pages.AnimActivity;
import gpt.zimindar.vpn.moneymoney.pages.AnimStartActivity;
import app.common.ActivityAction;
import ui.binding.AnimActivityBinding;

public final class AnimStartTask extends Lambda implements Function0 {
    public final int mode;
    public final AnimStartActivity activity;

    public AnimStartTask(AnimStartActivity animStartActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = animStartActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.activity.launchActivity(AnimActivity.class, true);
                return Unit.INSTANCE;
            case 1:
                // The timer is only built here; whoever calls invoke() must start it.
                return new LifecycleTimer(AdGate.settingsGate, new ActivityAction(2, this.activity));
            default:
                // Endless spin of the start animation view
                // One full turn every 800 ms with repeat count -1 (infinite); the animator is
                // returned unstarted, so the caller must start it.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(((AnimActivityBinding) this.activity.getContentBinding()).anim, "rotation", 0.0f, 360.0f);
                ofFloat.setDuration(800L);
                ofFloat.setRepeatCount(ValueAnimator.INFINITE);
                return ofFloat;
        }
    }
}
