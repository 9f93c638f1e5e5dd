/*
 * Supplies a Boolean flag: it reads FlagRegistry.flags so that class is initialized, casts the
 * c4_2 supplier's result to e4_2 (a null or other type throws), then unboxes the value held by
 * e4_2.ZfoHr.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f4_2;

import java.util.List;

public final class BooleanFlag2 implements ValueSupplier {
    public static final BooleanFlag2 INSTANCE = new BooleanFlag2();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        ((e4_2) (f4_2) c4_2.W79oe4l.get()).getClass();
        return ((Boolean) e4_2.ZfoHr.ZfoHr()).booleanValue();
    }
}
