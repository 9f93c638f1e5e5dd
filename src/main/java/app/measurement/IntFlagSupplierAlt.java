/*
 * Supplies a flag from the same holder as an Integer, reading the noMTM value as a Long first.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;

public final class IntFlagSupplierAlt implements ValueSupplier {
    public static final IntFlagSupplierAlt INSTANCE = new IntFlagSupplierAlt();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        ((u2_2) (v2_2) s2_2.W79oe4l.get()).getClass();
        Object obj = u2_2.noMTM.ZfoHr();
        // Narrowing keeps the low 32 bits, so a value past Integer.MAX_VALUE wraps to a negative
        // int.
        int intValue = ((Long) obj).intValue();
        return Integer.valueOf(intValue);
    }
}
