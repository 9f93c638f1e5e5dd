/*
 * Start-up animation screen: it requests an interstitial and native slot B, starts the first timer
 * task on its lifecycle, and runs a background animation under the title "Init". Slot B's adState
 * is observed for the activity's lifetime, with each change handed to an ActivityCallback.
 */
package gpt.zimindar.vpn.moneymoney.pages;

import android.animation.ObjectAnimator;

import androidx.lifecycle.LiveData;

import app.ads2.AdPrefs;
import app.ads2.InterstitialAd;

import ui.binding.AnimActivityBinding;

import callback.ActivityCallback;

import app.launch.BaseActivity;

import gpt.zimindar.vpn.moneymoney.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import timer.LifecycleTimer;

import app.ui.AnimBindingInflater;
import app.ui.AnimStartTask;
import app.ui.ObserverWrapper;

public final class AnimStartActivity extends BaseActivity {
    public static final int START_STATE = 0;
    /**
     * taskOne yields a LifecycleTimer and taskTwo an ObjectAnimator, chosen by the selector passed
     * to AnimStartTask; each is built only on its first getValue.
     */
    public final Lazy taskOne = LazyKt.lazy(new AnimStartTask(this, 1));
    public final Lazy taskTwo = LazyKt.lazy(new AnimStartTask(this, 2));

    public AnimStartActivity() {
        super(AnimBindingInflater.INSTANCE);
    }

    @Override
    public final void onViewReady() {
        ((InterstitialAd) AdPrefs.keyNativeSlotE.getValue()).requestAd();
        ((LifecycleTimer) this.taskOne.getValue()).start(getLifecycle());
        AdPrefs.getNativeAdB().requestAd();
        // The refresh is scheduled right after the request, as AnimActivity does for slot D.
        AdPrefs.getNativeAdB().scheduleRefresh();
    }

    @Override
    public final void setupContent() {
        ((AnimActivityBinding) getContentBinding()).rootView.setBackgroundResource(R.color.gg1);
        ((ObjectAnimator) this.taskTwo.getValue()).start();
        ((AnimActivityBinding) getContentBinding()).toolbar.setTitle("Init");
    }

    @Override
    public final void observeState() {
        // Calling super first keeps the observers the base class sets up before slot B's observer
        // is added.
        super.observeState();
        LiveData liveState = AdPrefs.getNativeAdB().adState;
        liveState.observe(this, new ObserverWrapper(2, new ActivityCallback(4, this)));
    }

    @Override
    public final void initExtras() {
    }
}
