/*
 * Function reference to SimpleTextBinding.inflate. It inflates activity_welcome with no parent and
 * binds its single tv_percent TextView. If that view is absent, it throws a NullPointerException
 * that names its id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import gpt.zimindar.vpn.moneymoney.R;
import androidx.viewbinding.ViewBindings;
import ui.binding.SimpleTextBinding;

public final class WelcomeBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. Arity 1 and the name and signature strings describe the referenced inflate
     * method to Kotlin reflection.
     */
    public static final WelcomeBindingInflater instance = new WelcomeBindingInflater(1, SimpleTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lgpt/zimindar/vpn/moneymoney/databinding/ActivityWelcomeBinding;", 0);

    public WelcomeBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater fails here with Kotlin's parameter-null exception.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.activity_welcome, null, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_percent);
        if (textView != null) {
            // The root must be a ConstraintLayout, or this cast throws.
            return new SimpleTextBinding((ConstraintLayout) inflate, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_percent)));
    }
}
