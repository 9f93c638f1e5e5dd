package app.ui;

import app.adflow.AdRequest;
import app.launch.BaseActivity;
import checks.ViewUtils;
import core.UnitValue;
import functions.NoArgFunction;
import functions.OneArgFunction;
import host.HostActivity;
import lambdas.LambdaBase;

/**
 * Starts a server-gated ad request whose result is handled by a RewardAdFlow built from this
 * launcher's callbacks.
 */
public final class AdFlowLauncher extends LambdaBase implements OneArgFunction {
    public final HostActivity activity;
    public final NoArgFunction onGranted;
    public final NoArgFunction onDenied;
    public final long rewardSeconds;
    public final OneArgFunction onClose;

    public AdFlowLauncher(long rewardSeconds, BaseActivity baseActivity, NoArgFunction onGranted, NoArgFunction onDenied, OneArgFunction onClose) {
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
        // The dialog argument is only null-checked and not used further.
        ViewUtils.checkNotNullParameter(it, "it");
        AdGate serverGate = AdGate.serverGate;
        NoArgFunction granted = this.onGranted;
        NoArgFunction denied = this.onDenied;
        HostActivity activity1 = this.activity;
        long rewardSeconds1 = this.rewardSeconds;
        OneArgFunction onClose1 = this.onClose;
        RewardAdFlow flow = new RewardAdFlow(rewardSeconds1, activity1, granted, denied, onClose1);
        // The numeric arguments 2 and 20 are passed as they stand. The request is bound to the
        // activity's lifecycle owner.
        AdRequest serverReq = new AdRequest(2, 20, serverGate, flow);
        serverReq.start(this.activity.lifecycleOwner);
        return UnitValue.INSTANCE;
    }
}
