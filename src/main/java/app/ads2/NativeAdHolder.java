/*
 * Loads and shows native ads for one slot label. fetchAd asks BaseAd for the next ad id, builds a
 * loader with a native handler and an ad listener, and sends a default request; scheduleRefresh
 * polls the loading flag that fetchAd sets. showInLayout and applyBackground share one eligibility
 * rule, a level check plus the cap test, which decides both the backdrop and whether to show. The
 * display itself runs in NativeShowTask on the lifecycle's coroutine scope.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;

import app.launch.UserChecker;

import adsapi.AdRequest;
import adsapi.AdRequestBuilder;
import bridge.AdLoaderDelegate;

import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.tg;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import formats.NativeContent;
import gpt.zimindar.vpn.moneymoney.R;
import gpt.zimindar.vpn.moneymoney.base.GptApp;
import gpt.zimindar.vpn.moneymoney.gpt.NativeLoaderPauseObserver;
import handlers.NativeLoadHandler;
import loader.AdLoaderBuilder;
import loader.Loader;
import logging.AdLog;
import androidx.lifecycle.LifecycleKt;
import state.AppState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class NativeAdHolder extends BaseAd {
   public final String adUnitId;

   @Override
   public final void fetchAd() {
      // Cleared first, so a call that finds no id leaves the holder idle and scheduleRefresh stops
      // polling.
      loading = false;
      String adId = nextAdId();
      if (adId == null) {
         loading = false;
         return;
      }
      // Set before the loader is built; scheduleRefresh keeps reposting while this stays true.
      loading = true;
      Lazy stateValue = AppState.state;
      // The flag and key are read here and handed to the handler, so they reflect the state when
      // the request is made.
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
         // A failure to register the listener is only logged, and the load below still runs.
         delegate.addNativeListener(new tg(1, handler));
      } catch (RemoteException e) {
         AdLog.error("Failed to add google native ad listener", e);
      }
      builder.withAdListener(new AdCallbackAdapter(this));
      try {
         if (false) {
            throw (RemoteException) null;
         }
         // As with the listener, a failed options call is logged and the load still goes ahead.
         delegate.setNativeOptions(new bf(4, false, -1, false, 1, null, false, 0, 0, false, 0));
      } catch (RemoteException e) {
         AdLog.error("Failed to specify native ad options", e);
      }
      Loader adLoader = builder.build();
      AdRequestBuilder requestBuilder = new AdRequestBuilder();
      // The request is built with default settings; results arrive through the native handler and
      // AdCallbackAdapter.
      adLoader.load(new AdRequest(requestBuilder));
   }

   /**
    * The Lifecycle serves both to register the pause observer and to supply the coroutine scope
    * for the show task.
    */
   public final void showInLayout(Lifecycle lifecycleOwner, LinearLayout parent, boolean refreshAfterImpression) {
      applyBackground(parent);
      SharedPreferences preferences = UserChecker.prefs;
      // Shown when the level check passes and the cap is not reached, the same rule as
      // applyBackground.
      if (UserChecker.checkLevel(ad.getLevel()) && !isCapped()) {
         lifecycleOwner.addObserver(new NativeLoaderPauseObserver(lifecycleOwner, refreshAfterImpression, this, parent));
         // When the lifecycle is not RESUMED, this call only registers the observer and starts no
         // show task.
         if (lifecycleOwner.getCurrentState() != Lifecycle.State.RESUMED) {
            return;
         }

         BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeShowTask(lifecycleOwner, this, parent, null));
      }

   }

   /**
    * Polls every 200 ms on the main looper while a fetch is in progress. Once loading is false, a
    * loaded ad stamps adState with the current time; with no loaded ad, nothing is set and polling
    * ends. For example, a fetch that lasts 500 ms gives about three reposts before the stamp.
    */
   public final void scheduleRefresh() {
      if (loading) {
         (new Handler(Looper.getMainLooper())).postDelayed(this::scheduleRefresh, 200L);
      } else if (loadedAd != null) {
         Long now = System.currentTimeMillis();
         adState.setValue(now);
      }

   }

   public final void applyBackground(LinearLayout parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The views are always removed, so the layout is empty before any ad is placed, whether or
      // not the ad is eligible.
      parent.removeAllViews();
      SharedPreferences preferences = UserChecker.prefs;
      if (UserChecker.checkLevel(ad.getLevel()) && !isCapped()) {
         parent.setBackgroundResource(R.mipmap.ic_ad_bg);
      } else {
         parent.setBackground(null);
      }

   }

   /** Fills a dialog's ad view with the loaded native ad at once and counts the show. */
   public final void populateAdView(LinearLayout adView) {
      Intrinsics.checkNotNullParameter(adView, "adView");
      NativeShowTask.place(this, adView);
   }

   /**
    * The label comes from AdSlot, for example N_HOME, and is passed to BaseAd together with
    * NativeContent.class.
    */
   public NativeAdHolder(String adUnitId) {
      super(NativeContent.class, adUnitId);
      this.adUnitId = adUnitId;
   }
}
