/*
 * Holds one named flag with a default and an optional supplier, and resolves its value in
 * getValue. A non-null override wins, and without Preconditions.instance the default is returned.
 * On the main thread only the cached value is read. On other threads getValue first refreshes
 * cachedValue for every flag in FlagRegistry.flags, then calls its own supplier directly. The
 * static refreshLock is shared by all instances and guards each cache read and write.
 */
package app.measurement;

import java.util.List;

import app.measurement.ThreadUtils;
import utils.Preconditions;

public final class FlagValue {
   public final Object defaultValue;
   public final Object fallbackValue;
   public final String name;
   public final ValueSupplier supplier;
   public final Object valueLock = new Object();
   public volatile Object cachedValue = null;
   public static final Object refreshLock = new Object();

   public FlagValue(String name, Object defaultValue, Object fallbackValue, ValueSupplier supplier) {
      this.name = name;
      this.defaultValue = defaultValue;
      this.fallbackValue = fallbackValue;
      this.supplier = supplier;
   }

   public final Object getValue(Object override) {
      synchronized (this.valueLock) {
      }
      if (override != null) {
         return override;
      }
      if (Preconditions.instance == null) {
         return this.defaultValue;
      }
      // On the main thread only the cached value may be used.
      synchronized (refreshLock) {
         if (ThreadUtils.isMainThread()) {
            // A null cache means the flag was never refreshed or its supplier was absent or
            // failed, so the default is used.
            return this.cachedValue == null ? this.defaultValue : this.cachedValue;
         }
      }
      // Refreshes the cached values of all registered flags.
      try {
         // A supplier's IllegalStateException stores null for that flag. A SecurityException ends
         // the whole loop, leaving the caches of later flags unchanged.
         for (FlagValue flag : (List<FlagValue>) FlagRegistry.flags) {
            if (ThreadUtils.isMainThread()) {
               throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
            }
            Object value = null;
            try {
               ValueSupplier flagSupplier = flag.supplier;
               if (flagSupplier != null) {
                  value = flagSupplier.get();
               }
            } catch (IllegalStateException e) {
            }
            synchronized (refreshLock) {
               flag.cachedValue = value;
            }
         }
      } catch (SecurityException e) {
      }
      // The result comes from a fresh supplier call, not from the cache just written. A
      // SecurityException or IllegalStateException yields the default.
      ValueSupplier ownSupplier = this.supplier;
      if (ownSupplier == null) {
         return this.defaultValue;
      }
      try {
         return ownSupplier.get();
      } catch (SecurityException e) {
         return this.defaultValue;
      } catch (IllegalStateException e) {
         return this.defaultValue;
      }
   }
}
