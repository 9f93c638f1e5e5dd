package app.measurement;

import com.google.android.gms.internal.measurement.q2_2;
import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.gms.internal.measurement.t2_2;

import java.util.List;

/**
 * Supplies the {@code ZfoHr} boolean flag of {@link t2_2}.
 */
public final class ToggleFlagSupplier implements ValueSupplier {

    /**
     * Shared stateless instance; the flag is read fresh on each get().
     */
    public static final ToggleFlagSupplier INSTANCE = new ToggleFlagSupplier();

    /**
     * Returns the flag value.
     *
     * @return the resolved boolean flag value
     */
    @Override
    public final Object get() {
        // Reading the list loads the flag list class before the value is read.
        List list = FlagRegistry.flags;
        t2_2 flag = (t2_2) ((q2_2) r2_2.W79oe4l.get());
        // Unboxing throws NullPointerException if the flag yields null.
        return ((Boolean) flag.ZfoHr.ZfoHr()).booleanValue();
    }
}
