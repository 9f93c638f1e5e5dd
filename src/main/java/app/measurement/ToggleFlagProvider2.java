/*
 * Supplies a boolean flag value by reading FlagRegistry.flags, calling get() on u4_2.W79oe4l, then
 * unboxing the Boolean returned by w4_2.ZfoHr.ZfoHr().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.w4_2;

import java.util.List;

public final class ToggleFlagProvider2 implements ValueSupplier {
    public static final ToggleFlagProvider2 INSTANCE = new ToggleFlagProvider2();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        u4_2.W79oe4l.get();
        return ((Boolean) w4_2.ZfoHr.ZfoHr()).booleanValue();
    }
}
