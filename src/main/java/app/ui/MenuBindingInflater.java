/*
 * Builds the menu screen's HeaderBinding from the activity_menu layout through a shared
 * one-argument function reference. invoke inflates the layout and looks up each of six required
 * children in turn. It returns the binding only when all six are found; otherwise it throws with
 * the name of the first missing ID.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ui.binding.HeaderBinding;
import gpt.zimindar.vpn.moneymoney.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MenuBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final MenuBindingInflater INSTANCE = new MenuBindingInflater(1, HeaderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lgpt/zimindar/vpn/moneymoney/databinding/ActivityMenuBinding;", 0);

    public MenuBindingInflater(int i, Class clazz, String str, String str2, int i2) {
        super(i, clazz, str, str2, i2);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutinflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(layoutinflater, "p0");
        // Inflated with no parent and not attached; the root is cast to ConstraintLayout when the
        // binding is built.
        View view = layoutinflater.inflate(R.layout.activity_menu, null, false);
        // i is updated before each lookup so that, on failure, it names the view that was missing:
        // if btn_rate and toolbar are both absent, the error names btn_rate.
        int i = R.id.bg;
        // bg and logo are only checked for presence; the binding keeps the three buttons and the
        // toolbar.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.bg)) != null) {
            i = R.id.btn_policy;
            TextView btnPolicy = (TextView) ViewBindings.findChildViewById(view, R.id.btn_policy);
            if (btnPolicy != null) {
                i = R.id.btn_rate;
                TextView btnRate = (TextView) ViewBindings.findChildViewById(view, R.id.btn_rate);
                if (btnRate != null) {
                    i = R.id.btn_share;
                    TextView btnShare = (TextView) ViewBindings.findChildViewById(view, R.id.btn_share);
                    if (btnShare != null) {
                        i = R.id.logo;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.logo)) != null) {
                            i = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                return new HeaderBinding((ConstraintLayout) view, btnPolicy, btnRate, btnShare, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Thrown as a NullPointerException, with the resource name appended to the fixed message.
        String s = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
