/*
 * Supplies one configuration flag as a Long through the ValueSupplier interface, using the shared
 * INSTANCE.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;

public final class LongFlagSupplier2 implements ValueSupplier {
    public static final LongFlagSupplier2 INSTANCE = new LongFlagSupplier2();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        ((u2_2) (v2_2) s2_2.W79oe4l.get()).getClass();
        // A stored value that is not a Long throws ClassCastException here, while null is returned
        // unchanged.
        return (Long) u2_2.R6mW2.ZfoHr();
    }
}
