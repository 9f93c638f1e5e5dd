// Stand-in for the AdMob SDK's interstitial implementation: a loaded interstitial backed by its binder.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import admob.Interstitial;
import adsapi.OnPaidEventListener;
import remote.RemoteAd;

public final class oi extends Interstitial {
    public final RemoteAd nV3f4n = new RemoteAd();
    public final String adUnitId;

    public oi(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void setOnPaidEventListener(OnPaidEventListener listener) {
        nV3f4n.paidListener = listener;
    }

    @Override
    public void show(Activity activity) {
        nV3f4n.present(activity, null);
    }
}
