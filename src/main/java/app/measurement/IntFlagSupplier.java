package app.measurement;

import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;

/**
 * Supplies the {@code qarDJX} long flag of {@link u2_2}, narrowed to an int.
 */
public final class IntFlagSupplier implements ValueSupplier {

    /**
     * Shared stateless instance; get() reads the current flag on every call.
     */
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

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
        // Narrowing keeps the low 32 bits; values beyond int range wrap, e.g. 4294967297 becomes
        // 1.
        return (int) ((Long) flag.qarDJX.ZfoHr()).longValue();
    }
}
