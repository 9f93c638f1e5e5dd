/*
 * Supplies a long flag value through ValueSupplier, shared via the single INSTANCE created at
 * class load.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;

public final class LongFlagSupplier3 implements ValueSupplier {
    public static final LongFlagSupplier3 INSTANCE = new LongFlagSupplier3();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        ((u2_2) (v2_2) s2_2.W79oe4l.get()).getClass();
        // Unboxing throws NullPointerException if ZfoHr() returns null, and the primitive is boxed
        // back to Long for the Object return.
        return ((Long) u2_2.apkMgt.ZfoHr()).longValue();
    }
}
