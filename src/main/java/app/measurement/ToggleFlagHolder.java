package app.measurement;

import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z3_2;

import java.util.List;

/**
 * Supplies the {@code J_v9I7} boolean flag of {@link y3_2}.
 */
public final class ToggleFlagHolder implements ValueSupplier {

    /**
     * Shared stateless instance; the flag is read fresh on each get().
     */
    public static final ToggleFlagHolder INSTANCE = new ToggleFlagHolder();

    /**
     * Returns the flag value.
     *
     * @return the resolved boolean flag value
     */
    @Override
    public final Object get() {
        // Reading the list loads the flag list class before the value is read.
        List list = FlagRegistry.flags;
        y3_2 flag = (y3_2) ((z3_2) w3_2.W79oe4l.get());
        // Unboxing throws NullPointerException if the flag yields null.
        return ((Boolean) flag.J_v9I7.ZfoHr()).booleanValue();
    }
}
