package actions;

import app.ads2.AdPrefs;
import app.ui.ServersFinishAction;

import gpt.zimindar.vpn.moneymoney.pages.ServersActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Ad-wait callback of the server list's back step (kind 3): blocks the screen while waiting, then
 * shows the I_OUT interstitial and finishes the list when it closes.
 */
public final class DialogCallback extends Lambda implements Function2 {
    public final int kind;
    public final ServersActivity activity;

    public DialogCallback(int kind, ServersActivity activity) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object percent, Object finished) {
        // showRoot creates the overlay only on its first call, so calling it on every tick just
        // keeps it visible.
        this.activity.showRoot();
        // percent is not read; nothing else happens until the wait ends.
        if ((Boolean) finished) {
            AdPrefs.getRewardAd().showAd(this.activity.requireActivity(), new ServersFinishAction(this.activity, 0));
        }
        return Unit.INSTANCE;
    }
}
