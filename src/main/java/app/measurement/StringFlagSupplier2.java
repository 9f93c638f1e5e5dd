/*
 * Singleton ValueSupplier returning one string flag as an Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;

public final class StringFlagSupplier2 implements ValueSupplier {
    public static final StringFlagSupplier2 INSTANCE = new StringFlagSupplier2();

    @Override
    public final Object get() {
        // Reading this static field makes FlagRegistry initialise before the flag is read.
        List list = FlagRegistry.flags;
        ((u2_2) ((v2_2) s2_2.W79oe4l.get())).getClass();
        // Unlike the boolean and long suppliers, a null value is returned as is, since a cast to
        // String does not unbox.
        return (String) u2_2.iUza4tR.ZfoHr();
    }

}
