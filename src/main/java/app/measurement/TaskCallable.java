/*
 * Callable that runs a screen-store query with three string arguments on whichever thread executes
 * it. Each branch initializes the owner's app context and passes the store to
 * AppContext2.checkComponent before querying. Kinds 0 and 2 call queryAll, while 1 and any other
 * value call queryOne. The query result is returned as is.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
   public final MeasurementContext owner;
   public final String first;
   public final String second;
   public final String third;
   public final int kind;

   public TaskCallable(MeasurementContext owner, String first, String second, String third, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object call() {
      Object result;
      // Cases 0 and 2 do the same work, as do case 1 and the default, so a kind outside 0 to 2
      // behaves like 1.
      switch(this.kind) {
         case 0: {
            // The host is initialized before its store is read, and checkComponent runs before any
            // query.
            this.owner.appContext.ensureInitialized();
            ScreenStore store = this.owner.appContext.screenStore;
            AppContext2.checkComponent(store);
            result = store.queryAll(this.first, this.second, this.third);
            break;
         }
         case 1: {
            this.owner.appContext.ensureInitialized();
            ScreenStore store = this.owner.appContext.screenStore;
            AppContext2.checkComponent(store);
            result = store.queryOne(this.first, this.second, this.third);
            break;
         }
         case 2: {
            this.owner.appContext.ensureInitialized();
            ScreenStore store = this.owner.appContext.screenStore;
            AppContext2.checkComponent(store);
            result = store.queryAll(this.first, this.second, this.third);
            break;
         }
         default: {
            this.owner.appContext.ensureInitialized();
            ScreenStore store = this.owner.appContext.screenStore;
            AppContext2.checkComponent(store);
            result = store.queryOne(this.first, this.second, this.third);
         }
      }

      return result;
   }
}
