/*
 * Singleton ValueSupplier that returns a boolean flag as an Object, read through the static flag
 * field's ZfoHr() accessor.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.internal.measurement.l5_2;
import com.google.android.gms.internal.measurement.n5_2;

public final class BooleanFlagSupplier5 implements ValueSupplier {
    public static final BooleanFlagSupplier5 INSTANCE = new BooleanFlagSupplier5();

    @Override
    public final Object get() {
        ((n5_2) ((k5_2) l5_2.W79oe4l.get())).getClass();
        // The fetched holder is only cast and null-checked by getClass(); the value comes from the
        // static field, and unboxing makes a null flag value throw NullPointerException.
        return ((Boolean) n5_2.ZfoHr.ZfoHr()).booleanValue();
    }
}
