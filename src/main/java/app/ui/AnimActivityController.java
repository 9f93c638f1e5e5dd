/*
 * Holds several behaviours for the connect animation screen, chosen by variant. Variant 0 builds a
 * rotating animator for the binding's anim view, 1 and 3 open VResultActivity, and every other
 * value returns a LifecycleTimer from makeAction. Animators and timers are returned here without
 * being started, so the caller must start them.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import timer.LifecycleTimer;
import app.launch.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import gpt.zimindar.vpn.moneymoney.pages.AnimActivity;
import gpt.zimindar.vpn.moneymoney.pages.VResultActivity;
import kotlin.jvm.internal.Lambda;
import ui.binding.AnimActivityBinding;

public final class AnimActivityController extends Lambda implements Function0 {
    public final int variant;
    public final AnimActivity activity;

    public AnimActivityController(AnimActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * Variant 2 pairs AdGate.animGate with ConnectProgressAction kind 0. Any other variant that
     * reaches here (4 and above, or negative) gets AdGate.resultGate with kind 1.
     */
    public final LifecycleTimer makeAction() {
        switch (this.variant) {
            case 2:
                return new LifecycleTimer(AdGate.animGate, new ConnectProgressAction(this.activity, 0));
            default:
                return new LifecycleTimer(AdGate.resultGate, new ConnectProgressAction(this.activity, 1));
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(((AnimActivityBinding) this.activity.getContentBinding()).anim, "rotation", 0.0f, 360.0f);
                ObjectAnimator animator = ofFloat;
                // One full turn from 0 to 360 degrees takes 800 ms and repeats until the animator
                // is cancelled.
                animator.setDuration(800);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                return ofFloat;
            case 1:
                // Both inner branches make the same call, passing true as launchActivity's second
                // argument, so variants 1 and 3 behave the same.
                switch (this.variant) {
                    case 1:
                        ((BaseActivity) this.activity).launchActivity(VResultActivity.class, true);
                        break;
                    default:
                        ((BaseActivity) this.activity).launchActivity(VResultActivity.class, true);
                        break;
                }
                return Unit.INSTANCE;
            case 2:
                return makeAction();
            case 3:
                switch (this.variant) {
                    case 1:
                        ((BaseActivity) this.activity).launchActivity(VResultActivity.class, true);
                        break;
                    default:
                        ((BaseActivity) this.activity).launchActivity(VResultActivity.class, true);
                        break;
                }
                return Unit.INSTANCE;
            default:
                return makeAction();
        }
    }
}
