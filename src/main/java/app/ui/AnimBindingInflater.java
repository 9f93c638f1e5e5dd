/*
 * Supplies the inflate function the animation screen uses to build its view binding: the shared
 * INSTANCE wraps AnimActivityBinding.inflate as a one-argument Kotlin function reference.
 */
package app.ui;

import android.view.LayoutInflater;

import ui.binding.AnimActivityBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AnimBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final AnimBindingInflater INSTANCE = new AnimBindingInflater(1, AnimActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lgpt/zimindar/vpn/moneymoney/databinding/ActivityAnimBinding;", 0);

    public AnimBindingInflater(int i, Class clazz, String str, String str2, int i2) {
        super(i, clazz, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to LayoutInflater, so any other type throws ClassCastException, and
        // null fails the not-null check before inflate runs.
        LayoutInflater layoutinflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutinflater, "p0");
        return AnimActivityBinding.inflate(layoutinflater);
    }
}
