package app.measurement;

import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;

/**
 * Supplies one long flag value, boxed as Object by get().
 */
public final class LongFlagSupplier5 implements ValueSupplier {
    /**
     * One shared instance; the class keeps no state.
     */
    public static final LongFlagSupplier5 INSTANCE = new LongFlagSupplier5();

    @Override
    public final Object get() {
        // The unused local forces FlagRegistry to be loaded before the flag is read.
        List list = FlagRegistry.flags;
        ((u2_2) ((v2_2) s2_2.W79oe4l.get())).getClass();
        // Unboxing throws NullPointerException if the stored flag value is null.
        return ((Long) u2_2.xdidM2q.ZfoHr()).longValue();
    }
}
