package app.measurement;

import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;

public final class LongFlagSupplier3 implements ValueSupplier {
    public static final LongFlagSupplier3 INSTANCE = new LongFlagSupplier3();

    @Override
    public final Object get() {
        // The unused local forces ConfigFlags to be loaded before the flag is read.
        List list = ConfigFlags.ALL;
        ((u2_2) ((v2_2) s2_2.W79oe4l.get())).getClass();
        // Unboxing throws NullPointerException if the stored flag value is null.
        return ((Long) u2_2.xdidM2q.ZfoHr()).longValue();
    }
}
