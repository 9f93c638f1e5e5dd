/*
 * Singleton ValueSupplier returning one long flag, boxed as Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;

public final class LongFlagSupplier4 implements ValueSupplier {
    public static final LongFlagSupplier4 INSTANCE = new LongFlagSupplier4();

    @Override
    public final Object get() {
        // Touching FlagRegistry.flags only loads the flag class; the local is otherwise unused.
        List list = FlagRegistry.flags;
        ((u2_2) ((v2_2) s2_2.W79oe4l.get())).getClass();
        // The Long is unboxed and reboxed on return, so a null flag value throws
        // NullPointerException.
        return ((Long) u2_2.kP1o.ZfoHr()).longValue();
    }
}
