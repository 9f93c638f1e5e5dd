/*
 * Supplies a boolean flag value by reading FlagRegistry.flags, calling get() on a5_2.W79oe4l, then
 * unboxing the Boolean returned by c5_2.ZfoHr.ZfoHr().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.c5_2;

import java.util.List;

public final class BooleanFlagProvider2 implements ValueSupplier {
    public static final BooleanFlagProvider2 INSTANCE = new BooleanFlagProvider2();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        a5_2.W79oe4l.get();
        return ((Boolean) c5_2.ZfoHr.ZfoHr()).booleanValue();
    }
}
