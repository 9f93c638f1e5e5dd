/*
 * Wraps the static inflate method of AnimActivityBinding as a one-argument Kotlin function object,
 * so code that takes a Function1 can build the binding from a LayoutInflater. One shared instance
 * is exposed, and invoke casts its argument, null-checks it and delegates.
 */
package app.ui;

import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ui.binding.AnimActivityBinding;

/**
 * Function reference to {@link AnimActivityBinding#inflate}.
 */
public final class ActivityAnimBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. The leading 1 is the arity, matching the single argument invoke accepts.
     */
    public static final ActivityAnimBindingInflater inflater = new ActivityAnimBindingInflater(1, AnimActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lgpt/zimindar/vpn/moneymoney/databinding/ActivityAnimBinding;", 0);

    public ActivityAnimBindingInflater(int p0, Class p1, String p2, String p3, int p4) {
        super(p0, p1, p2, p3, p4);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater p02 = (LayoutInflater) p0;
        // A null inflater fails here with an exception naming p0, before inflate is reached.
        Intrinsics.checkNotNullParameter(p02, "p0");
        return AnimActivityBinding.inflate(p02);
    }
}
