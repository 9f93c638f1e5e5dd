/*
 * Supplies the TDBLp flag from the shared holder as a Long, with INSTANCE as the only ready
 * instance.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;

public final class LongFlagSupplierAlt implements ValueSupplier {
    public static final LongFlagSupplierAlt INSTANCE = new LongFlagSupplierAlt();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        ((u2_2) (v2_2) s2_2.W79oe4l.get()).getClass();
        // The Long cast fails with ClassCastException for any other type, and null passes through
        // to the caller.
        return (Long) u2_2.TDBLp.ZfoHr();
    }
}
