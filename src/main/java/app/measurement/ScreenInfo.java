/*
 * Value for one screen: name, class name, id, origin and start time are fixed. pending is the only
 * mutable field and always starts false. The three-argument constructor sets fromApp to false and
 * startTime to 0.
 */
package app.measurement;

public final class ScreenInfo {
   public final String className;
   public final long entryId;
   public final boolean fromApp;
   public final String name;
   public boolean pending;
   public final long startTime;

   public ScreenInfo(String name, String className, long entryId) {
      this(name, className, entryId, false, 0L);
   }

   public ScreenInfo(String name, String className, long entryId, boolean fromApp, long startTime) {
      this.name = name;
      this.className = className;
      this.entryId = entryId;
      this.pending = false;
      this.fromApp = fromApp;
      this.startTime = startTime;
   }
}
