/*
 * Tracks which screen is shown and turns screen changes into "_vs" events. updateScreen shifts
 * lastScreen into previousScreen, stores the new screen as lastScreen and posts a ScreenChangeTask
 * with the new and previous screens. onScreenChange logs the event when the screen differs, may
 * finish the current screen, makes the new one current and dispatches it on the executor.
 * getScreenInfo and restoreScreen keep one ScreenInfo per Activity in screenByActivity, and a set
 * overrideScreen replaces every lookup result.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.a_2;

import java.util.concurrent.ConcurrentHashMap;

import utils.Preconditions;

public final class ScreenTracker extends BaseTracker implements TaskTarget {
   public boolean trackingEnabled;
   public ScreenInfo currentScreen;
   public final Object lock = new Object();
   public final ConcurrentHashMap screenByActivity = new ConcurrentHashMap();
   public ScreenInfo lastAppScreen;
   public volatile ScreenInfo previousScreen;
   public volatile ScreenInfo lastScreen;
   public volatile ScreenInfo overrideScreen;
   public volatile boolean screenReady;
   public Activity activity;

   public ScreenTracker(MeasurementHost host) {
      super(host);
   }

   /**
    * A screen is unchanged only when its id, class name and name all match previous, and a null
    * previous always counts as a change. For example, previous ("Home", "Main", 7) and screen
    * ("Home", "Main", 7) log nothing, but the screen still becomes current and is dispatched.
    */
   public final void onScreenChange(ScreenInfo screen, ScreenInfo previous, long elapsedTime, boolean endPrevious, Bundle extras) {
      this.ensureInitialized();
      boolean changed = true;
      if (previous != null) {
         long previousId = previous.entryId;
         if (previousId == screen.entryId
            && Preconditions.equal(previous.className, screen.className)
            && Preconditions.equal(previous.name, screen.name)) {
            changed = false;
         }
      }

      boolean finishCurrent = false;
      if (endPrevious && this.currentScreen != null) {
         finishCurrent = true;
      }

      // A screen view event is only logged when the screen really changed.
      if (changed) {
         Bundle params;
         if (extras != null) {
            // Copying keeps the caller's extras free of the keys added below.
            params = new Bundle(extras);
         } else {
            params = new Bundle();
         }

         ScreenBundleHelper.putScreenInfo(screen, params, true);
         if (previous != null) {
            String value = previous.name;
            if (value != null) {
               params.putString("_pn", value);
            }

            value = previous.className;
            if (value != null) {
               params.putString("_pc", value);
            }

            params.putLong("_pi", previous.entryId);
         }

         if (finishCurrent) {
            a_2 session = this.getSessionState().requestState;
            // Time since the last mark: with W79oe4l at 1000 and elapsedTime 4500, 3500 is added
            // and the mark moves to 4500. A zero or negative gap adds nothing, but the mark still
            // moves.
            long sinceLast = elapsedTime - session.W79oe4l;
            session.W79oe4l = elapsedTime;
            if (sinceLast > 0L) {
               this.getTimeSource().addElapsed(params, sinceLast);
            }
         }

         if (!this.getConfig().isActive()) {
            params.putLong("_mst", 1L);
         }

         String source;
         if (screen.fromApp) {
            source = "app";
         } else {
            source = "auto";
         }

         long currentTimeMillis = System.currentTimeMillis();
         long eventTime;
         // An app-reported screen with a nonzero startTime keeps that time; any other screen uses
         // the current wall-clock time.
         if (screen.fromApp && screen.startTime != 0L) {
            eventTime = screen.startTime;
         } else {
            eventTime = currentTimeMillis;
         }

         this.getEvents().logEvent(eventTime, params, source, "_vs");
      }

      if (finishCurrent) {
         // Finishing runs after the event is logged and uses the screen that was current before
         // this change.
         this.finishScreen(this.currentScreen, true, elapsedTime);
      }

      this.currentScreen = screen;
      if (screen.fromApp) {
         this.lastAppScreen = screen;
      }

      TaskExecutor executor = this.getExecutor();
      executor.ensureInitialized();
      executor.ensureStarted();
      // The executor is initialized and started before the dispatch is submitted.
      executor.submit(new DispatchRunnable(executor, 1, screen));
   }

   public final void restoreScreen(Activity activity, Bundle savedState) {
      if (this.getConfig().isActive() && savedState != null) {
         // Only state saved under this key is restored. referrer_name becomes the class name, and
         // a missing id reads as 0.
         Bundle screenState = savedState.getBundle("com.google.app_measurement.screen_service");
         if (screenState != null) {
            ScreenInfo screen = new ScreenInfo(screenState.getString("name"), screenState.getString("referrer_name"), screenState.getLong("id"));
            this.screenByActivity.put(activity, screen);
         }
      }
   }

   public final ScreenInfo getCurrentScreen(boolean fallBackToAppScreen) {
      this.ensureStarted();
      this.ensureInitialized();
      ScreenInfo result;
      // With fallBackToAppScreen set, a null currentScreen yields lastAppScreen, which may also be
      // null.
      if (fallBackToAppScreen) {
         ScreenInfo current = this.currentScreen;
         if (current != null) {
            result = current;
         } else {
            result = this.lastAppScreen;
         }
      } else {
         result = this.currentScreen;
      }

      return result;
   }

   @Override
   public final boolean onInitialize() {
      return false;
   }

   /**
    * Returns the last dot-separated part of the canonical name, cut to the config's maximum
    * length, or "Activity" for classes with no canonical name, such as local or anonymous ones.
    * For example, com.example.ui.MainActivity becomes MainActivity.
    */
   public final String getActivityName(Class activityClass) {
      String canonicalName = activityClass.getCanonicalName();
      Object result = "Activity";
      if (canonicalName == null) {
         return (String)result;
      } else {
         String[] parts = canonicalName.split("\\.");
         String simpleName;
         if (parts.length > 0) {
            simpleName = parts[parts.length - 1];
         } else {
            simpleName = "";
         }

         result = simpleName;
         int length = simpleName.length();
         int maxLength = this.getConfig().getMaxLength((String)null);
         if (length > maxLength) {
            result = simpleName.substring(0, this.getConfig().getMaxLength((String)null));
         }

         return (String)result;
      }
   }

   public final void finishScreen(ScreenInfo screen, boolean screenChanged, long elapsedTime) {
      ClockState clockState = ((MeasurementHost)this.host).getClockState();
      // The clock is set to the current elapsed realtime, not to the elapsedTime argument.
      clockState.setElapsed(SystemClock.elapsedRealtime());
      boolean pending;
      if (screen != null && screen.pending) {
         pending = true;
      } else {
         pending = false;
      }

      a_2 session = this.getSessionState().requestState;
      // The screen's pending flag is cleared only when the session call returns true.
      if (session.nV3f4n(elapsedTime, pending, screenChanged)) {
         if (screen != null) {
            screen.pending = false;
         }
      }
   }

   /**
    * The first lookup for an activity creates and stores an unnamed ScreenInfo with its short
    * class name and an id from the time source. A set overrideScreen is returned instead, but the
    * stored entry is still created.
    */
   public final ScreenInfo getScreenInfo(Activity activity) {
      Preconditions.checkNotNull(activity);
      ScreenInfo stored = (ScreenInfo)this.screenByActivity.get(activity);
      ScreenInfo result = stored;
      if (stored == null) {
         result = new ScreenInfo((String)null, this.getActivityName(activity.getClass()), this.getTimeSource().now());
         this.screenByActivity.put(activity, result);
      }

      if (this.overrideScreen != null) {
         result = this.overrideScreen;
      }

      return result;
   }

   public final void updateScreen(Activity activity, ScreenInfo screen, boolean endPrevious) {
      ScreenInfo previous;
      if (this.lastScreen == null) {
         // previous is the screen from the last update, or the one before it when lastScreen is
         // null.
         previous = this.previousScreen;
      } else {
         previous = this.lastScreen;
      }

      ScreenInfo updated = screen;
      // A missing class name is filled from the activity, or left null when there is no activity;
      // the other fields are copied unchanged.
      if (screen.className == null) {
         String className;
         if (activity != null) {
            className = this.getActivityName(activity.getClass());
         } else {
            className = null;
         }

         updated = new ScreenInfo(screen.name, className, screen.entryId, screen.fromApp, screen.startTime);
      }

      // The history shifts before the task is posted, so the next update sees this screen as its
      // previous one.
      this.previousScreen = this.lastScreen;
      this.lastScreen = updated;
      long elapsedRealtime = SystemClock.elapsedRealtime();
      this.getTaskRunner().post(new ScreenChangeTask(this, updated, previous, elapsedRealtime, endPrevious));
   }
}
