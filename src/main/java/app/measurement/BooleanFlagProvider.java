package app.measurement;

import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.x4_2;

import java.util.List;

/**
 * Supplies the {@code _FHB} boolean flag of {@link w4_2}.
 */
public final class BooleanFlagProvider implements ValueSupplier {

    /**
     * Shared stateless instance; the flag is read fresh on each get().
     */
    public static final BooleanFlagProvider INSTANCE = new BooleanFlagProvider();

    /**
     * Returns the flag value.
     *
     * @return the resolved boolean flag value
     */
    @Override
    public final Object get() {
        // Reading the list loads the flag list class before the value is read.
        List list = FlagRegistry.flags;
        w4_2 flag = (w4_2) ((x4_2) u4_2.W79oe4l.get());
        // Unboxing throws NullPointerException if the flag yields null.
        return ((Boolean) flag._FHB.ZfoHr()).booleanValue();
    }
}
