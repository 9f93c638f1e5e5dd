/*
 * Handles the (float, boolean) result of a reward request. It always runs onGranted, and when the
 * flag is true it also runs onDenied and tries to use the ad held in native slot J. If nothing is
 * loaded there, a RetryDialogFragment tagged denied is shown. If the slot is showing or empty, or
 * the user fails the level check, SaveRewardTimeAction runs at once. Otherwise that action is
 * handed to a SlotContentCallback set on the loaded ad.
 */
package app.ui;

import android.content.SharedPreferences;

import app.ads2.AdPrefs;
import app.ads2.SlotContentCallback;
import app.ads2.TimerAd;
import app.launch.UserChecker;
import app.state.AdFlags;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.to;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;
import app.launch.BaseActivity;
import kotlin.jvm.internal.Lambda;
import listeners.RewardListener;

public final class RewardAdFlow extends Lambda implements Function2 {
    public final Function0 onGranted;
    public final Function0 onDenied;
    public final BaseActivity activity;
    public final long rewardSeconds;
    public final Function1 onClose;

    public RewardAdFlow(long rewardSeconds, BaseActivity activity, Function0 onGranted, Function0 onDenied, Function1 onClose) {
        super(2);
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.activity = activity;
        this.rewardSeconds = rewardSeconds;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p1).floatValue();
        boolean ok = (Boolean) p2;
        // Runs before the flag is read, so it fires even when the flag is false.
        this.onGranted.invoke();
        if (ok) {
            this.onDenied.invoke();
            AdRemote remote = AdPrefs.remoteConfig;
            Lazy slotLazy = AdPrefs.keyNativeSlotJ;
            Object loaded = ((TimerAd) slotLazy.getValue()).loadedAd;
            BaseActivity host = this.activity;
            if (loaded != null) {
                // A reward ad load is started before this slot's ad is used.
                AdPrefs.getRewardAd().load();
                TimerAd slot = (TimerAd) slotLazy.getValue();
                SaveRewardTimeAction saveAction = new SaveRewardTimeAction(this.rewardSeconds, this.onClose, host);
                Intrinsics.checkNotNullParameter(host, "activity");
                // The flag is reset before each attempt, whichever branch follows.
                AdFlags.adShown = false;
                // Every failing condition in this block still grants the reward by calling
                // saveAction directly.
                if (!slot.isShowing && slot.loadedAd != null) {
                    SharedPreferences preferences = UserChecker.prefs;
                    if (UserChecker.checkLevel(slot.ad.getLevel())) {
                        to rewardedAd = (to) slot.loadedAd;
                        if (rewardedAd != null) {
                            // The save action is wrapped with kind 2 and stored on the ad object
                            // before the next call on that same object is made.
                            SlotContentCallback callback = new SlotContentCallback(slot, saveAction, 2);
                            rewardedAd.nV3f4n.WXJ6 = callback;
                        }
                        if (rewardedAd != null) {
                            rewardedAd.J_v9I7(host, new RewardListener(26));
                        }
                    } else {
                        saveAction.invoke();
                    }
                } else {
                    saveAction.invoke();
                }
            } else {
                new RetryDialogFragment().show(host.getSupportFragmentManager(), "denied");
            }
        }
        return Unit.INSTANCE;
    }
}
