/*
 * Holds the two no-argument actions of AdRewardDialogFragment, chosen by caseId. Case 0 inflates
 * the dialog_desc layout and wraps it in a DetailRowBinding, throwing if a required child is
 * missing. Every other value runs the fragment's dismissAction, disables its OK button and
 * dismisses the dialog.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ui.binding.DetailRowBinding;
import gpt.zimindar.vpn.moneymoney.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DescDialogActions extends Lambda implements Function0 {
    /**
     * Only 0 builds the binding; any other value runs the dismiss path.
     */
    public final int caseId;
    public final AdRewardDialogFragment dialog;

    public DescDialogActions(AdRewardDialogFragment adrewarddialogfragment, int i) {
        super(0);
        this.caseId = i;
        this.dialog = adrewarddialogfragment;
    }

    @Override
    public final Object invoke() {
        int i = caseId;
        AdRewardDialogFragment adrewarddialogfragment = dialog;
        switch (i) {
            case 0: {
                // Fragment's layout inflater, created on first use
                LayoutInflater layoutinflater = adrewarddialogfragment.cachedInflater;
                // The inflater is made once and cached in cachedInflater, so later bindings reuse it.
                if (layoutinflater == null) {
                    layoutinflater = adrewarddialogfragment.createLayoutInflater(null);
                    adrewarddialogfragment.cachedInflater = layoutinflater;
                }
                // The layout is inflated without a parent and is not attached; its root is later
                // cast to LinearLayout for the binding.
                View view = layoutinflater.inflate(R.layout.dialog_desc, null, false);
                // i1 always holds the ID being looked up, so when a lookup returns null the error
                // names that view; the order is ad_view, btn_ok, then tv_desc.
                int i1 = R.id.ad_view;
                LinearLayout linearlayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ad_view);
                if (linearlayout != null) {
                    i1 = R.id.btn_ok;
                    TextView obj = (TextView) ViewBindings.findChildViewById(view, R.id.btn_ok);
                    if (obj != null) {
                        i1 = R.id.tv_desc;
                        TextView obj1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                        if (obj1 != null) {
                            return new DetailRowBinding((LinearLayout) view, linearlayout, obj, obj1);
                        }
                    }
                }
                // Reached only when a child is missing. A missing btn_ok, for example, puts its
                // resource name in a NullPointerException, and the later lookups are skipped.
                String s = view.getResources().getResourceName(i1);
                throw new NullPointerException("Missing required view with ID: ".concat(s));
            }

            default:
                // The callback runs first, then the button is disabled so a second tap cannot call
                // it again before dismiss closes the dialog.
                adrewarddialogfragment.dismissAction.invoke(adrewarddialogfragment);
                adrewarddialogfragment.getBinding().btnOk.setEnabled(false);
                adrewarddialogfragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
