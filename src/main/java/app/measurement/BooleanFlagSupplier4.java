/*
 * Supplies a boolean flag value: it touches FlagRegistry.flags, calls g5_2.W79oe4l.get(), then
 * returns the unboxed result of i5_2.J_v9I7.ZfoHr().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.i5_2;

import java.util.List;

public final class BooleanFlagSupplier4 implements ValueSupplier {
   public static final BooleanFlagSupplier4 INSTANCE = new BooleanFlagSupplier4();

   @Override
   public final Object get() {
      // Reading the registry triggers its static initialization.
      List flags = FlagRegistry.flags;
      g5_2.W79oe4l.get();
      // A non-Boolean result throws ClassCastException, and a null result throws
      // NullPointerException on unboxing.
      return ((Boolean) i5_2.J_v9I7.ZfoHr()).booleanValue();
   }
}
