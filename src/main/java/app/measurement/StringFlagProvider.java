/*
 * Supplies a string flag value by reading FlagRegistry.flags, calling get() on s2_2.W79oe4l, then
 * casting the result of u2_2.W79oe4l.ZfoHr() to String.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;

import java.util.List;

public final class StringFlagProvider implements ValueSupplier {
    public static final StringFlagProvider INSTANCE = new StringFlagProvider();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        s2_2.W79oe4l.get();
        return (String) u2_2.W79oe4l.ZfoHr();
    }
}
