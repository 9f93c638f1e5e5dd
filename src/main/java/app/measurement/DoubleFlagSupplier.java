/*
 * Supplies one configuration flag as a Double through the ValueSupplier interface, using the
 * shared INSTANCE.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.r4_2;

import java.util.List;

public final class DoubleFlagSupplier implements ValueSupplier {
    public static final DoubleFlagSupplier INSTANCE = new DoubleFlagSupplier();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        ((q4_2) (r4_2) o4_2.W79oe4l.get()).getClass();
        // The cast throws ClassCastException if the stored value is not a Double, while a null
        // value is returned as null.
        return (Double) q4_2.J_v9I7.ZfoHr();
    }
}
