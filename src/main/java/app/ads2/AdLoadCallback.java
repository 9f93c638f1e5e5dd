package app.ads2;

import loader.LoadError;
import admob.Interstitial;
import loading.LoadCallback;

public final class AdLoadCallback extends LoadCallback {
   public final InterstitialAd owner;
   public final boolean flag;
   public final String adUnit;
   public final String label;

   @Override
   public final void onLoaded(Object loaded) {
      Interstitial content = (Interstitial)loaded;
      // The cast assumes the loader always delivers an Interstitial; anything else throws
      // ClassCastException.
      content.setOnPaidEventListener(value -> BaseAd.reportRevenue(value, content.getAdSourceName()));
      owner.storeAd(content, adUnit, label, flag);
   }

   @Override
   public final void onFailed(LoadError error) {
      // On failure the owner refetches at once; nextAdId stops it after two attempts.
      owner.fetchAd();
   }

   public AdLoadCallback(InterstitialAd owner, boolean flag, String adUnit, String label) {
      this.owner = owner;
      this.flag = flag;
      this.adUnit = adUnit;
      this.label = label;
   }
}
