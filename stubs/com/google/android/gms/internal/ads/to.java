// Stand-in for the AdMob SDK (RewardedAd): loads through the stand-in network, shows once and grants its reward.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import adsapi.AdNetwork;
import adsapi.AdRequest;
import adsapi.OnPaidEventListener;
import adsapi.OnUserEarnedRewardListener;
import adsapi.RewardItem;
import loading.LoadCallback;
import remote.RemoteAd;

public final class to {
    public final RemoteAd nV3f4n = new RemoteAd();
    public final String adUnitId;

    public to(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** RewardedAd.load. */
    public static void ZfoHr(Context context, String unitId, AdRequest request, LoadCallback callback) {
        AdNetwork.load(unitId, () -> callback.onLoaded(new to(unitId)), callback::onFailed);
    }

    /** RewardedAd.show: the reward comes after the impression, before the dismissal. */
    public void J_v9I7(Activity activity, OnUserEarnedRewardListener listener) {
        // Always 1 "reward" here; real RewardedAd reports the ad unit's configured reward.
        nV3f4n.present(activity, () -> listener.onUserEarnedReward(new RewardItem(1, "reward")));
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        nV3f4n.paidListener = listener;
    }

    public String getAdSourceName() {
        return AdNetwork.SOURCE_NAME;
    }
}
