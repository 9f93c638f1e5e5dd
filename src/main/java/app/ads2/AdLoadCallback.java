package app.ads2;

import loader.LoadError;
import loading.InterstitialContent;
import loading.LoadCallback;

public final class AdLoadCallback extends LoadCallback {
   public final InterstitialAd owner;
   public final boolean flag;
   public final String adUnit;
   public final String label;

   @Override
   public final void onLoaded(Object loaded) {
      InterstitialContent content = (InterstitialContent)loaded;
      // The cast assumes the loader always delivers InterstitialContent; anything else throws
      // ClassCastException.
      owner.storeAd(content, adUnit, label, flag);
   }

   @Override
   public final void onFailed(LoadError error) {
      // On failure the owner refetches at once, with no backoff or retry limit here.
      owner.fetchAd();
   }

   public AdLoadCallback(InterstitialAd owner, boolean flag, String adUnit, String label) {
      this.owner = owner;
      this.flag = flag;
      this.adUnit = adUnit;
      this.label = label;
   }
}
