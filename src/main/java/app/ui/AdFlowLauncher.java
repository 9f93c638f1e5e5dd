/*
 * Receives a reward dialog and starts the reward flow for the host activity. It copies its five
 * captured values into a new RewardAdFlow and runs that flow through a LifecycleTimer gated by
 * AdGate.serverGate, started on the activity's lifecycle. The dialog argument is only null-checked
 * and is not otherwise used.
 */
package app.ui;

import timer.LifecycleTimer;
import app.launch.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdFlowLauncher extends Lambda implements Function1 {
    public final BaseActivity activity;
    public final Function0 onGranted;
    public final Function0 onDenied;
    public final long rewardSeconds;
    public final Function1 onClose;

    public AdFlowLauncher(long rewardSeconds, BaseActivity baseActivity, Function0 onGranted, Function0 onDenied, Function1 onClose) {
        super(1);
        this.activity = baseActivity;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.rewardSeconds = rewardSeconds;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object p) {
        AdRewardDialogFragment it = (AdRewardDialogFragment) p;
        Intrinsics.checkNotNullParameter(it, "it");
        RewardAdFlow flow = new RewardAdFlow(this.rewardSeconds, this.activity, this.onGranted, this.onDenied, this.onClose);
        // A new flow and a new timer are built on every call, so each dialog event starts its own
        // request.
        LifecycleTimer serverReq = new LifecycleTimer(2, 20, AdGate.serverGate, flow);
        serverReq.start(this.activity.getLifecycle());
        return Unit.INSTANCE;
    }
}
