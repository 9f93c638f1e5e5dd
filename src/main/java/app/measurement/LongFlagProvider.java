package app.measurement;

import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;

/**
 * Supplies the {@code J_v9I7} long flag of {@link u2_2}.
 */
public final class LongFlagProvider implements ValueSupplier {

    /**
     * Shared stateless instance; the flag is read fresh on each get().
     */
    public static final LongFlagProvider INSTANCE = new LongFlagProvider();

    /**
     * Returns the flag value.
     *
     * @return the resolved long flag value
     */
    @Override
    public final Object get() {
        // Reading the list loads the flag list class before the value is read.
        List list = FlagRegistry.flags;
        u2_2 flag = (u2_2) ((v2_2) s2_2.W79oe4l.get());
        // Returned as a full long, with no narrowing, unlike the int suppliers.
        return ((Long) flag.J_v9I7.ZfoHr()).longValue();
    }
}
