/*
 * Supplies one flag as an Integer by reading it as a Long and narrowing it, for callers that
 * expect an int.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;

public final class IntFlagSupplier3 implements ValueSupplier {
    public static final IntFlagSupplier3 INSTANCE = new IntFlagSupplier3();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        ((u2_2) (v2_2) s2_2.W79oe4l.get()).getClass();
        Object obj = u2_2.PDxynr.ZfoHr();
        // intValue keeps only the low 32 bits, so 2147483648L becomes -2147483648 instead of
        // failing.
        int intValue = ((Long) obj).intValue();
        return Integer.valueOf(intValue);
    }
}
