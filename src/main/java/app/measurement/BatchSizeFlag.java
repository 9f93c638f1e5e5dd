/*
 * Supplies a flag value as an Integer: reading FlagRegistry.flags makes sure that class is
 * initialized, then the Long from u2_2.PORBiy4 is narrowed by an int cast, which keeps only its
 * low 32 bits.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;

public final class BatchSizeFlag implements ValueSupplier {
    public static final BatchSizeFlag INSTANCE = new BatchSizeFlag();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        ((u2_2) (v2_2) s2_2.W79oe4l.get()).getClass();
        return (int) ((Long) u2_2.PORBiy4.ZfoHr()).longValue();
    }
}
