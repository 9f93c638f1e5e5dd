/*
 * Supplies a boolean flag value through ValueSupplier, shared via the single INSTANCE created at
 * class load.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.f3_2;

import java.util.List;

public final class BooleanFlagSupplier3 implements ValueSupplier {
    public static final BooleanFlagSupplier3 INSTANCE = new BooleanFlagSupplier3();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        ((f3_2) (c3_2) d3_2.W79oe4l.get()).getClass();
        // Unboxing throws NullPointerException if ZfoHr() returns null, and the primitive is boxed
        // back to Boolean for the Object return.
        return ((Boolean) f3_2.iq0zwfh.ZfoHr()).booleanValue();
    }
}
