/*
 * Singleton ValueSupplier that returns one boolean flag, boxed as Object, after FlagRegistry has
 * been loaded.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.o3;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.r3_2;

import java.util.List;

public final class BooleanFlagSupplierTwo implements ValueSupplier {
    public static final BooleanFlagSupplierTwo INSTANCE = new BooleanFlagSupplierTwo();

    @Override
    public final Object get() {
        // Reading a static field of FlagRegistry forces that class to initialise before the flag
        // is read; the local itself is never used.
        List list = FlagRegistry.flags;
        ((r3_2) ((o3) p3_2.W79oe4l.get())).getClass();
        // The Boolean is unboxed, so a null flag value throws NullPointerException instead of
        // reaching the caller.
        return ((Boolean) r3_2.J_v9I7.ZfoHr()).booleanValue();
    }
}
