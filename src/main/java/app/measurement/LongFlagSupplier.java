package app.measurement;

import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;

/**
 * Supplies the {@code _S2izQ} long flag of {@link u2_2}.
 */
public final class LongFlagSupplier implements ValueSupplier {

    /**
     * Shared stateless instance; get() reads the current flag on every call.
     */
    public static final LongFlagSupplier INSTANCE = new LongFlagSupplier();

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
        // Unboxing throws NullPointerException if the flag yields null.
        return ((Long) flag._S2izQ.ZfoHr()).longValue();
    }
}
