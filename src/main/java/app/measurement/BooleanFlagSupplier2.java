/*
 * Singleton supplier that returns a Boolean flag value: it reads the flag held by z5_2.ZfoHr and
 * unboxes it to a primitive boolean.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.w5_2;
import com.google.android.gms.internal.measurement.x5_2;
import com.google.android.gms.internal.measurement.z5_2;

import java.util.List;

public final class BooleanFlagSupplier2 implements ValueSupplier {
    public static final BooleanFlagSupplier2 INSTANCE = new BooleanFlagSupplier2();
    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        ((z5_2) (w5_2) x5_2.W79oe4l.get()).getClass();
        // The Boolean returned by ZfoHr() is unboxed here, so a null flag value would throw rather
        // than return.
        return ((Boolean) z5_2.ZfoHr.ZfoHr()).booleanValue();
    }
}
