/*
 * Supplies a string flag value through ValueSupplier, shared via the single INSTANCE created at
 * class load.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;

public final class StringFlagSupplier implements ValueSupplier {
    public static final StringFlagSupplier INSTANCE = new StringFlagSupplier();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        ((u2_2) (v2_2) s2_2.W79oe4l.get()).getClass();
        // The value is returned unchanged, so a null from ZfoHr() passes through; a non-String
        // result fails the cast.
        return (String) u2_2.WXJ6.ZfoHr();
    }
}
