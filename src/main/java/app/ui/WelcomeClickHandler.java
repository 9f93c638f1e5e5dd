/*
 * Supplies two zero-argument actions for WelcomeActivity. Index 0 opens MainActivity, and any
 * other index builds a LifecycleTimer from nativeGate and an ActivityAction numbered 4.
 */
package app.ui;

import timer.LifecycleTimer;
import app.common.ActivityAction;
import app.launch.BaseActivity;
import gpt.zimindar.vpn.moneymoney.pages.MainActivity;
import gpt.zimindar.vpn.moneymoney.pages.WelcomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WelcomeClickHandler extends Lambda implements Function0 {
    public final int index;
    public final WelcomeActivity activity;

    public WelcomeClickHandler(WelcomeActivity welcomeActivity, int i) {
        super(0);
        this.index = i;
        this.activity = welcomeActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        BaseActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.launchActivity(MainActivity.class, true);
                return Unit.INSTANCE;
            default:
                AdGate gate = AdGate.nativeGate;
                ActivityAction action = new ActivityAction(4, activity);
                // Returns the new timer rather than Unit, so the invoker gets the LifecycleTimer
                // object back.
                return new LifecycleTimer(gate, action);
        }
    }
}
