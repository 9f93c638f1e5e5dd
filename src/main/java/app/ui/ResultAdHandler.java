/*
 * Handles a two-argument ad callback for VResultActivity. Index 0 shows the reward ad and any
 * other index shows the banner ad, each only when the boolean argument is true, with a
 * VResultActions continuation numbered 1 or 2.
 */
package app.ui;

import app.ads2.AdPrefs;
import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;
import gpt.zimindar.vpn.moneymoney.pages.VResultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResultAdHandler extends Lambda implements Function2 {
    public final int index;
    public final VResultActivity activity;

    public ResultAdHandler(VResultActivity vResultActivity, int i) {
        super(2);
        this.index = i;
        this.activity = vResultActivity;
    }

    public final void onAdResult(float f, boolean z) {
        int i = this.index;
        VResultActivity vResultActivity = this.activity;
        switch (i) {
            case 0:
                // The root is shown first in both branches, so it stays visible whenever the flag
                // is false.
                vResultActivity.showRoot();
                if (z) {
                    AdRemote remote = AdPrefs.remoteConfig;
                    AdPrefs.getRewardAd()
                            .showAd(
                                    vResultActivity.requireActivity(),
                                    new VResultActions(vResultActivity, 1));
                    return;
                }
                return;
            default:
                vResultActivity.showRoot();
                if (z) {
                    // In this branch showRoot and then hideRoot both run before the banner ad's
                    // showAd call.
                    vResultActivity.hideRoot();
                    AdRemote remote2 = AdPrefs.remoteConfig;
                    AdPrefs.getBannerAd()
                            .showAd(
                                    vResultActivity.requireActivity(),
                                    new VResultActions(vResultActivity, 2));
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number and the second a non-null Boolean, or the cast or
        // unboxing throws. Both branches then call onAdResult and return Unit.
        float floatValue = ((Number) obj).floatValue();
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        switch (this.index) {
            case 0:
                onAdResult(floatValue, booleanValue);
                return Unit.INSTANCE;
            default:
                onAdResult(floatValue, booleanValue);
                return Unit.INSTANCE;
        }
    }
}
