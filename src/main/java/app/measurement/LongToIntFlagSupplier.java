package app.measurement;

import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;

/**
 * Supplies the {@code EMpnUi} long flag of {@link u2_2}, narrowed to an int.
 */
public final class LongToIntFlagSupplier implements ValueSupplier {

    /**
     * Shared stateless instance; get() reads the current flag on every call.
     */
    public static final LongToIntFlagSupplier INSTANCE = new LongToIntFlagSupplier();

    /**
     * Returns the flag value as an int.
     *
     * @return the resolved int flag value
     */
    @Override
    public final Object get() {
        // Reading the list loads the flag list class before the value is read.
        List list = FlagRegistry.flags;
        u2_2 flag = (u2_2) ((v2_2) s2_2.W79oe4l.get());
        // Narrowing keeps only the low 32 bits, so a flag above Integer.MAX_VALUE wraps, e.g.
        // 2147483648 becomes -2147483648.
        return (int) ((Long) flag.EMpnUi.ZfoHr()).longValue();
    }
}
