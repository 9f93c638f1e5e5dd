/*
 * Singleton supplier that returns a Boolean flag value: it reads the flag held by d4_2.ZfoHr and
 * unboxes it to a primitive boolean.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.d4_2;

import java.util.List;

public final class ExperimentBooleanFlag implements ValueSupplier {
    public static final ExperimentBooleanFlag INSTANCE = new ExperimentBooleanFlag();
    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        ((d4_2) (a4_2) b4_2.W79oe4l.get()).getClass();
        // Unboxing means a null value from ZfoHr() would throw instead of returning.
        return ((Boolean) d4_2.ZfoHr.ZfoHr()).booleanValue();
    }
}
