package app.measurement;

import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.r4_2;

import java.util.List;

/**
 * Supplies the {@code ZfoHr} boolean flag of {@link q4_2}.
 */
public final class ToggleFlagProvider implements ValueSupplier {

    /**
     * Shared stateless instance; the flag is read fresh on each get().
     */
    public static final ToggleFlagProvider INSTANCE = new ToggleFlagProvider();

    /**
     * Returns the flag value.
     *
     * @return the resolved boolean flag value
     */
    @Override
    public final Object get() {
        // Reading the list loads the flag list class before the value is read.
        List list = FlagRegistry.flags;
        q4_2 provider = (q4_2) ((r4_2) o4_2.W79oe4l.get());
        // Unboxing throws NullPointerException if the flag yields null.
        return ((Boolean) provider.ZfoHr.ZfoHr()).booleanValue();
    }
}
