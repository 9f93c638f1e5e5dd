/*
 * Supplies two zero-argument actions for RewardResultDialogFragment, chosen by index. Index 0
 * builds the view binding for the add-time dialog layout, and any other index runs the fragment's
 * listener and then disables its title text.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import gpt.zimindar.vpn.moneymoney.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.binding.ListItemBinding;

public final class DialogAddTimeBinder extends Lambda implements Function0 {
    public final int index;
    public final RewardResultDialogFragment fragment;

    public DialogAddTimeBinder(RewardResultDialogFragment rewardResultDialogFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = rewardResultDialogFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        RewardResultDialogFragment rewardResultDialogFragment = this.fragment;
        switch (i) {
            case 0:
                LayoutInflater layoutInflater = rewardResultDialogFragment.cachedInflater;
                if (layoutInflater == null) {
                    // Creates the inflater once and caches it on the fragment, so later calls
                    // reuse it.
                    layoutInflater = rewardResultDialogFragment.createLayoutInflater(null);
                    rewardResultDialogFragment.cachedInflater = layoutInflater;
                }
                View root = layoutInflater.inflate(R.layout.dialog_add_time, null, false);
                // i2 is moved to each ID just before that view is looked up, so the exception
                // below names the first missing view; for example, with ad_view present and btn_ok
                // absent, the message names btn_ok.
                int i2 = R.id.ad_view;
                LinearLayout adView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ad_view);
                if (adView != null) {
                    i2 = R.id.btn_ok;
                    TextView btnOk = (TextView) ViewBindings.findChildViewById(root, R.id.btn_ok);
                    if (btnOk != null) {
                        i2 = R.id.tv_add;
                        TextView tvAdd = (TextView) ViewBindings.findChildViewById(root, R.id.tv_add);
                        if (tvAdd != null) {
                            // The layout's root must be a LinearLayout for this cast to succeed.
                            return new ListItemBinding((LinearLayout) root, adView, btnOk, tvAdd);
                        }
                    }
                }
                String resourceName = root.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                rewardResultDialogFragment.listener.invoke(rewardResultDialogFragment);
                // Runs after the listener, so the title ends up disabled even if the listener
                // enabled it.
                rewardResultDialogFragment.getBinding().titleText.setEnabled(false);
                return Unit.INSTANCE;
        }
    }
}
