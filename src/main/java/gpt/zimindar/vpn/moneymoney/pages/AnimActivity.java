/*
 * Screen shown while a connection change runs: it picks a connect or disconnect timer from the
 * shared VpnState status, titles the toolbar to match and starts a scanning animation. It also
 * requests several ads through AdPrefs and observes the adState of native slot D, passing each
 * change to an ActivityCallback. The timers and animator are created lazily, so only those
 * actually used are ever built.
 */
package gpt.zimindar.vpn.moneymoney.pages;

import android.animation.ObjectAnimator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import app.ads2.AdPrefs;

import ui.binding.AnimActivityBinding;

import callback.ActivityCallback;

import app.launch.BaseActivity;

import gpt.zimindar.vpn.moneymoney.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import state.ConnectionStatus;
import state.VpnState;

import timer.LifecycleTimer;

import app.ui.ActivityAnimBindingInflater;
import app.ui.AnimActivityController;
import app.ui.ObserverWrapper;

public final class AnimActivity extends BaseActivity {
    public static final int INITIAL_CODE = 0;
    /**
     * Each Lazy creates its controller on first getValue() and reuses it after that.
     */
    public final Lazy connectAction = LazyKt.lazy(new AnimActivityController(this, 4));
    /**
     * Controller selector 2 builds the disconnect timer; thanks to the lazy, only the branch taken
     * in onViewReady ever creates its timer.
     */
    public final Lazy disconnectAction = LazyKt.lazy(new AnimActivityController(this, 2));
    public final Lazy scanAnimator = LazyKt.lazy(new AnimActivityController(this, 0));

    public AnimActivity() {
        super(ActivityAnimBindingInflater.inflater);
    }

    @Override
    public final void onViewReady() {
        // Status is read once here: CON starts the connect timer and requests the interstitial,
        // while every other status takes the disconnect path with native slot A.
        if (VpnState.status == ConnectionStatus.CON) {
            Lifecycle lifecycle = getLifecycle();
            AdPrefs.getInterstitialAd().requestAd();
            ((LifecycleTimer) this.connectAction.getValue()).start(lifecycle);
            ((AnimActivityBinding) getContentBinding()).toolbar.setTitle("Connecting");
        } else {
            Lifecycle lifecycle = getLifecycle();
            AdPrefs.getNativeAdA().requestAd();
            ((LifecycleTimer) this.disconnectAction.getValue()).start(lifecycle);
            ((AnimActivityBinding) getContentBinding()).toolbar.setTitle("Disconnecting");
        }
        // These requests run in both branches, whichever timer was started.
        AdPrefs.getNativeAdE().requestAd();
        AdPrefs.getNativeAdD().requestAd();
        AdPrefs.getNativeAdD().scheduleRefresh();
    }

    @Override
    public final void setupContent() {
        ((AnimActivityBinding) getContentBinding()).rootView.setBackgroundResource(R.color.gg2);
        ((AnimActivityBinding) getContentBinding()).anim.setImageResource(R.mipmap.ic_scanning2);
        ((ObjectAnimator) this.scanAnimator.getValue()).start();
    }

    @Override
    public final void observeState() {
        // Calling super first keeps the base class's observers in place before slot D's observer
        // is added.
        super.observeState();
        LiveData liveState = AdPrefs.getNativeAdD().adState;
        // With this activity as owner, updates arrive only while it is at least started and stop
        // for good when it is destroyed.
        liveState.observe(this, new ObserverWrapper(1, new ActivityCallback(3, this)));
    }

    @Override
    public final void initExtras() {
    }
}
