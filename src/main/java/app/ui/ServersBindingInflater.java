/*
 * Function reference to ListScreenBinding.inflate. It inflates activity_servers and binds the ad
 * container, the server RecyclerView and the toolbar. Callers use the shared instance as a
 * LayoutInflater-to-binding function. If any of the three views is missing, it throws a
 * NullPointerException that names that view's id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import gpt.zimindar.vpn.moneymoney.R;
import androidx.viewbinding.ViewBindings;
import ui.binding.ListScreenBinding;

public final class ServersBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. Arity 1 and the name and signature strings describe the referenced inflate
     * method to Kotlin reflection.
     */
    public static final ServersBindingInflater instance = new ServersBindingInflater(1, ListScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lgpt/zimindar/vpn/moneymoney/databinding/ActivityServersBinding;", 0);

    public ServersBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater fails here with Kotlin's parameter-null exception before any inflation
        // happens.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated with no parent and is not attached. The caller decides where the
        // root view goes.
        View inflate = layoutInflater.inflate(R.layout.activity_servers, null, false);
        // Tracks the id being looked up so the error names the missing view
        int i = R.id.ad_view;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ad_view);
        if (linearLayout != null) {
            i = R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.list);
            if (recyclerView != null) {
                i = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                if (toolbar != null) {
                    // The root must be a ConstraintLayout, or this cast throws.
                    return new ListScreenBinding((ConstraintLayout) inflate, linearLayout, recyclerView, toolbar);
                }
            }
        }
        // Reached if any lookup returned null. i still holds the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
