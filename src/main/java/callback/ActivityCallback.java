/*
 * Places a loaded native ad into a screen's ad container each time its slot reports a state
 * change. The kind picks both the holder and the binding that holds the container.
 */
package callback;

import android.widget.LinearLayout;

import app.ads2.AdPrefs;
import app.ads2.NativeAdHolder;
import app.launch.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.binding.AnimActivityBinding;
import ui.binding.ListScreenBinding;

/**
 * Native-ad state observer: each time the slot reports a loaded ad it is placed into the screen's
 * ad_view. Kind 3 = AnimActivity (N_ANIM2), 4 = AnimStartActivity (N_HOME), 6 = ServersActivity
 * (N_SERVERS).
 */
public final class ActivityCallback extends Lambda implements Function1 {
    public final int kind;
    public final BaseActivity activity;

    public ActivityCallback(int kind, BaseActivity activity) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object loadedAt) {
        NativeAdHolder holder;
        LinearLayout adView;
        // Kinds 3 and 4 both cast to AnimActivityBinding, so both screens need that binding type.
        // Every other kind falls to slot F and ListScreenBinding.
        switch (this.kind) {
            case 3:
                holder = AdPrefs.getNativeAdD();
                adView = ((AnimActivityBinding) this.activity.getContentBinding()).adView;
                break;
            case 4:
                holder = AdPrefs.getNativeAdB();
                adView = ((AnimActivityBinding) this.activity.getContentBinding()).adView;
                break;
            default:
                holder = AdPrefs.getNativeAdF();
                adView = ((ListScreenBinding) this.activity.getContentBinding()).adView;
                break;
        }
        // This runs on every report, so the same slot can reach showInLayout again after its ad
        // was already placed.
        holder.showInLayout(this.activity.getLifecycle(), adView, false);
        return Unit.INSTANCE;
    }
}
