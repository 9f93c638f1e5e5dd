/*
 * Shows the outcome of the last connection attempt. setupContent picks success or failure images
 * and text from AppState.isSucceeded(), and on failure it fills in the selected server's name and
 * icon. onViewReady resets VpnState.status and requests the native ad. observeState ties the
 * result LiveData, the ad state and the buttons to small action objects chosen by integer
 * selectors. loadAds starts a lifecycle-bound timer for an ad. State is shared through the static
 * AppState, VpnState, ServerHolder and AdPrefs.
 */
package gpt.zimindar.vpn.moneymoney.pages;

import listeners.ClickDispatcher;

import android.animation.AnimatorSet;
import android.view.View;

import app.ads2.AdPrefs;
import app.launch.BaseActivity;
import app.ui.AdGate;
import app.ui.ObserverWrapper;
import app.ui.ResultAdHandler;
import app.ui.VResultActions;
import app.ui.VResultBindingInflater;
import app.ui.VResultTextActions;

import timer.LifecycleTimer;

import gpt.zimindar.vpn.moneymoney.R;
import gpt.zimindar.vpn.moneymoney.others.GptServer;

import ui.binding.SettingsBinding;

import state.AppState;
import state.ConnectionStatus;
import state.ServerHolder;
import state.VpnState;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class VResultActivity extends BaseActivity {
    /**
     * Built on the first getValue() call, which setupContent makes before starting the value as an
     * AnimatorSet.
     */
    public final Lazy lazyAnimator;
    public final VResultTextActions textActions;

    /**
     * Selector 0 goes to the animator factory, to textActions and to ResultAdHandler; observeState
     * passes other values to the same helper classes.
     */
    public static final int DEFAULT_INDEX = 0;

    public VResultActivity() {
        super(VResultBindingInflater.INSTANCE);
        this.lazyAnimator = LazyKt.lazy(new VResultActions(this, DEFAULT_INDEX));
        this.textActions = new VResultTextActions(this, DEFAULT_INDEX);
    }

    @Override
    public final void onViewReady() {
        // Goes back to BLANK, the status that WelcomeActivity's auto-connect check requires.
        VpnState.status = ConnectionStatus.BLANK;
        // The native ad is requested and then shown once loaded: scheduleRefresh() waits while the
        // request is in flight.
        AdPrefs.getNativeAdE().requestAd();
        AdPrefs.getNativeAdE().scheduleRefresh();
    }

    @Override
    public final void setupContent() {
        // Shows either the success or the failure state of the last connection attempt
        if (AppState.isSucceeded()) {
            ((SettingsBinding) getContentBinding()).avatar.setImageResource(R.mipmap.ic_result_bg_s);
            ((SettingsBinding) getContentBinding()).icon.setImageResource(R.mipmap.ic_img_s);
            ((SettingsBinding) getContentBinding()).summaryText.setText("Succeeded!");
            ((SettingsBinding) getContentBinding()).secondaryLayout.setVisibility(View.VISIBLE);
            // Removing any pending run first keeps a single hide scheduled, 1000 ms after the
            // latest setupContent call, even if this method runs more than once.
            AppState.handler.removeCallbacks(AppState.hideRunnable);
            AppState.handler.postDelayed(AppState.hideRunnable, 1000L);
        } else {
            ((SettingsBinding) getContentBinding()).avatar.setImageResource(R.mipmap.ic_result_bg_f);
            ((SettingsBinding) getContentBinding()).icon.setImageResource(R.mipmap.ic_img_f);
            ((SettingsBinding) getContentBinding()).summaryText.setText("Disconnected!");
            ((SettingsBinding) getContentBinding()).layoutFail.setVisibility(View.VISIBLE);

            // Read once so that the null check and both reads use the same server; with no server
            // selected, the value text and badge keep their layout values.
            GptServer server = ServerHolder.selected;
            if (server != null) {
                ((SettingsBinding) getContentBinding()).valueText.setText(server.getName());
                ((SettingsBinding) getContentBinding()).badge.setImageResource(server.getIconId());
            }
        }
        ((AnimatorSet) lazyAnimator.getValue()).start();
    }

    @Override
    public final void observeState() {
        super.observeState();
        // Observers bound to this activity get updates only while it is active and are dropped
        // when it is destroyed, so no manual removal is needed.
        AppState.getResultLiveData().observe(this, new ObserverWrapper(6, new VResultTextActions(this, 1)));
        ((SettingsBinding) getContentBinding()).toolbar.setNavigationOnClickListener(new ClickDispatcher(9, this));
        AppState.getResultLiveData().observe(this, new ObserverWrapper(6, new VResultTextActions(this, 2)));
        View layoutFail = ((SettingsBinding) getContentBinding()).layoutFail;
        // Each button gets its own VResultActions with a distinct selector (3, 6 or 9), and each
        // is wrapped in a ClickDispatcher whose first argument is 6.
        layoutFail.setOnClickListener(new ClickDispatcher(6, new VResultActions(this, 3)));
        View btnAdd5 = ((SettingsBinding) getContentBinding()).btnAdd5;
        btnAdd5.setOnClickListener(new ClickDispatcher(6, new VResultActions(this, 6)));
        View btnAdd30 = ((SettingsBinding) getContentBinding()).btnAdd30;
        btnAdd30.setOnClickListener(new ClickDispatcher(6, new VResultActions(this, 9)));
        AdPrefs.getNativeAdE().adState.observe(this, new ObserverWrapper(6, new VResultTextActions(this, 3)));
    }

    @Override
    public final void loadAds() {
        // Passing getLifecycle() ties the timer to this activity; the arguments 0 and 3 are passed
        // to LifecycleTimer unchanged.
        new LifecycleTimer(0, 3, AdGate.dialogGate, new ResultAdHandler(this, DEFAULT_INDEX))
                .start(getLifecycle());
    }
}
