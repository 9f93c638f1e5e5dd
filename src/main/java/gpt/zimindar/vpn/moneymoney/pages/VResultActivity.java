package gpt.zimindar.vpn.moneymoney.pages;

import listener.ClickDispatcher;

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

import request.AdRequest;

import gpt.zimindar.vpn.moneymoney.R;
import gpt.zimindar.vpn.moneymoney.others.GptServer;

import binding.VResultBinding;

import connection.AppState;
import connection.ConnectionStatus;
import connection.ServerHolder;
import connection.VpnState;

import lazy.LazyValue;

public final class VResultActivity extends BaseActivity {
    public final LazyValue lazyAnimator;
    public final VResultTextActions textActions;

    public static final int DEFAULT_INDEX = 0;

    public VResultActivity() {
        super(VResultBindingInflater.INSTANCE);
        // The animator is built only on first get(), which happens at the end of setupContent.
        this.lazyAnimator = new LazyValue(new VResultActions(this, DEFAULT_INDEX));
        this.textActions = new VResultTextActions(this, DEFAULT_INDEX);
    }

    @Override
    public final void onViewReady() {
        // The connection status goes back to BLANK once the result screen is reached, so later
        // checks for BLANK see it as idle.
        VpnState.state = ConnectionStatus.BLANK;
        // The native ad is requested and then shown straight away. show() runs without waiting for
        // the request to finish.
        AdPrefs.getNativeAdE().requestAd();
        AdPrefs.getNativeAdE().show();
    }

    @Override
    public final void setupContent() {
        // Shows either the success or the failure state of the last connection attempt
        if (AppState.isSucceeded()) {
            ((VResultBinding) getContentBinding()).avatar.setImageResource(R.mipmap.ic_result_bg_s);
            ((VResultBinding) getContentBinding()).icon.setImageResource(R.mipmap.ic_img_s);
            ((VResultBinding) getContentBinding()).summaryText.setText("Succeeded!");
            ((VResultBinding) getContentBinding()).footerLayout.setVisibility(View.VISIBLE);
            // Any pending hide callback is cleared first, so repeated setup leaves exactly one
            // scheduled run, one second after this screen shows success.
            AppState.handler.removeCallbacks(AppState.hideRunnable);
            AppState.handler.postDelayed(AppState.hideRunnable, 1000L);
        } else {
            ((VResultBinding) getContentBinding()).avatar.setImageResource(R.mipmap.ic_result_bg_f);
            ((VResultBinding) getContentBinding()).icon.setImageResource(R.mipmap.ic_img_f);
            ((VResultBinding) getContentBinding()).summaryText.setText("Disconnected!");
            ((VResultBinding) getContentBinding()).layoutFail.setVisibility(View.VISIBLE);

            // The selected server may be null. In that case the failure layout keeps its default
            // name and badge.
            GptServer server = ServerHolder.selectedServer;
            if (server != null) {
                ((VResultBinding) getContentBinding()).valueText.setText(server.getName());
                ((VResultBinding) getContentBinding()).badge.setImageResource(server.getIconId());
            }
        }
        ((AnimatorSet) lazyAnimator.get()).start();
    }

    @Override
    public final void observeState() {
        super.observeState();
        // Both observers watch the same result LiveData. They are registered on this activity, so
        // they stop when its lifecycle ends.
        AppState.getResultLiveData().observe(this, new ObserverWrapper(6, new VResultTextActions(this, 1)));
        ((VResultBinding) getContentBinding()).toolbar.setNavigationOnClickListener(new ClickDispatcher(9, this));
        AppState.getResultLiveData().observe(this, new ObserverWrapper(6, new VResultTextActions(this, 2)));
        View layoutFail = ((VResultBinding) getContentBinding()).layoutFail;
        // Each button gets its own action index (3, 6 or 9) on the shared VResultActions type.
        // Changing an index changes which action the button runs.
        layoutFail.setOnClickListener(new ClickDispatcher(6, new VResultActions(this, 3)));
        View btnAdd5 = ((VResultBinding) getContentBinding()).btnAdd5;
        btnAdd5.setOnClickListener(new ClickDispatcher(6, new VResultActions(this, 6)));
        View btnAdd30 = ((VResultBinding) getContentBinding()).btnAdd30;
        btnAdd30.setOnClickListener(new ClickDispatcher(6, new VResultActions(this, 9)));
        AdPrefs.getNativeAdE().adState.observe(this, new ObserverWrapper(6, new VResultTextActions(this, 3)));
    }

    @Override
    public final void loadAds() {
        // The ad result goes to ResultAdHandler bound to this activity.
        new AdRequest(0, 3, AdGate.dialogGate, new ResultAdHandler(this, DEFAULT_INDEX))
                .load(adTarget);
    }
}
