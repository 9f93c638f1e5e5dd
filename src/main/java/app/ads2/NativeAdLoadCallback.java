/*
 * Load callback for a TimerAd. A loaded ad gets a revenue listener that forwards each value, with
 * the ad's source name, to BaseAd.reportRevenue. The ad is then stored on the owner with its unit
 * id, label and flag.
 */
package app.ads2;

import com.google.android.gms.internal.ads.to;

import loader.LoadError;
import loading.LoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadCallback extends LoadCallback {
   public final TimerAd owner;
   public final boolean flag;
   public final String adUnitId;
   public final String label;

   public NativeAdLoadCallback(TimerAd owner, boolean flag, String adUnitId, String label) {
      this.owner = owner;
      this.flag = flag;
      this.adUnitId = adUnitId;
      this.label = label;
   }

   @Override
   public final void onLoaded(Object loaded) {
      // An object of any other type throws ClassCastException here, and a null fails the check on
      // the next line.
      to ad = (to)loaded;
      Intrinsics.checkNotNullParameter(ad, "ad");
      ad.setOnPaidEventListener(value -> BaseAd.reportRevenue(value, ad.getAdSourceName()));
      owner.storeAd(ad, adUnitId, label, flag);
   }

   @Override
   public final void onFailed(LoadError error) {
      // A failed load starts another fetch on the owner; nextAdId stops it after two attempts.
      owner.fetchAd();
   }
}
