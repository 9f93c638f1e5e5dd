package app.ads2;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.LinearLayout;

import androidx.lifecycle.R5qyTNk_2;
import androidx.lifecycle.apkMgt_2;

import app.launch.UserChecker;

import bridge.AdLoaderDelegate;

import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.tg;

import coroutines.Launcher;
import formats.NativeContent;
import gpt.zimindar.vpn.moneymoney.R;
import gpt.zimindar.vpn.moneymoney.base.GptApp;
import gpt.zimindar.vpn.moneymoney.gpt.NativeLoader$show$1;
import handlers.NativeLoadHandler;
import loader.AdLoaderBuilder;
import loader.Loader;
import loader.Request;
import loader.RequestBuilder;
import logging.AdLog;
import scopes.LifecycleScopes;
import state.AppState;
import util.ViewUtils;
import values.LazyValue;

public final class NativeAdHolder extends BaseAd {
   public final String adUnitId;

   @Override
   public final void fetchAd() {
      // loading is cleared first so that a null id leaves the holder idle rather than stuck as
      // loading.
      loading = false;
      String adId = nextAdId();
      if (adId == null) {
         loading = false;
         return;
      }
      loading = true;
      LazyValue stateValue = AppState.state;
      boolean enabled = AppState.isEnabled();
      String stateKey = AppState.stateKey;
      AdLoaderBuilder builder = new AdLoaderBuilder(GptApp.INSTANCE.getContext(), adId);
      AdLoaderDelegate delegate = builder.delegate;
      NativeLoadHandler handler = new NativeLoadHandler(this, enabled, stateKey, adId);
      try {
         // keeps the RemoteException catch valid
         if (false) {
            throw (RemoteException) null;
         }
         delegate.addNativeListener(new tg(1, handler));
      } catch (RemoteException e) {
         AdLog.error("Failed to add google native ad listener", e);
      }
      builder.withAdListener(new NativeAdListener(this));
      try {
         if (false) {
            throw (RemoteException) null;
         }
         delegate.setNativeOptions(new bf(4, false, -1, false, 1, null, false, 0, 0, false, 0));
      } catch (RemoteException e) {
         AdLog.error("Failed to specify native ad options", e);
      }
      Loader adLoader = builder.build();
      RequestBuilder requestBuilder = new RequestBuilder();
      // The request is built with default settings; results arrive through the native handler and
      // NativeAdListener.
      adLoader.load(new Request(requestBuilder));
   }

   public final void showInLayout(apkMgt_2 lifecycleOwner, LinearLayout parent, boolean refreshAfterImpression) {
      applyBackground(parent);
      SharedPreferences preferences = UserChecker.preferences;
      // Shown when the level check passes or the cap is not reached, while applyBackground needs
      // both, so the two can disagree.
      if (UserChecker.checkLevel(ad.getLevel()) || !isCapped()) {
         lifecycleOwner.ZfoHr(new NativeLoader$show$1(lifecycleOwner, refreshAfterImpression, this, parent));
         // The observer is registered first; the immediate show runs only if the owner is already
         // resumed.
         if (lifecycleOwner._FHB != R5qyTNk_2.RESUMED) {
            return;
         }

         Launcher.launch(LifecycleScopes.of(lifecycleOwner), null, new NativeShowTask(lifecycleOwner, this, parent, null), 3);
      }

   }

   public final void scheduleRefresh() {
      // While a load is in flight, the refresh is retried every 200 ms on the main thread until
      // loading ends.
      if (loading) {
         (new Handler(Looper.getMainLooper())).postDelayed(new androidx.activity._FHB_2(25, this), 200L);
      } else if (loadedAd != null) {
         Long now = System.currentTimeMillis();
         adState.update(now);
      }

   }

   public final void applyBackground(LinearLayout parent) {
      ViewUtils.checkParam(parent, "parent");
      // Old views are cleared before the background is chosen, so the parent is always empty
      // afterwards.
      parent.removeAllViews();
      SharedPreferences preferences = UserChecker.preferences;
      if (UserChecker.checkLevel(ad.getLevel()) && !isCapped()) {
         parent.setBackgroundResource(R.mipmap.ic_ad_bg);
      } else {
         parent.setBackground(null);
      }

   }

   public NativeAdHolder(String adUnitId) {
      super(NativeContent.class, adUnitId);
      this.adUnitId = adUnitId;
   }
}
