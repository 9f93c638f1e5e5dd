/*
 * Singleton supplier that returns an integer flag value, read as a Long from u2_2.R5qyTNk and
 * narrowed to int.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;

public final class IntFlagSupplier2 implements ValueSupplier {
    public static final IntFlagSupplier2 INSTANCE = new IntFlagSupplier2();
    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        ((u2_2) (v2_2) s2_2.W79oe4l.get()).getClass();
        // The cast from long to int keeps only the low 32 bits, so a value such as 4294967297
        // would become 1.
        return (int) ((Long) u2_2.R5qyTNk.ZfoHr()).longValue();
    }
}
