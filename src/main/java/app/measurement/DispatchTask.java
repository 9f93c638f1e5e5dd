/*
 * Runs one of three deferred actions chosen by kind. Its arguments sit in untyped fields that
 * run() casts per case: 0 stores the screen key and ScreenInfo on the app context, 1 forwards an
 * event to a MeasurementEventListener, and any other value reports a screen change to a
 * ScreenTracker.
 */
package app.measurement;

import android.os.Bundle;

public final class DispatchTask
implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final Object secondary;
    public final long timestamp;

    /**
     * Parameter order differs from field order: timestamp comes just before kind, and each Object
     * must fit the casts run() makes for that kind or a ClassCastException follows.
     */
    public DispatchTask(Object object, Object object2, Object object3, Object object4, long l, int n) {
        this.kind = n;
        this.target = object;
        this.payload = object2;
        this.extra = object3;
        this.secondary = object4;
        this.timestamp = l;
    }

    @Override
    public final void run() {
        ScreenInfo screenInfo = null;
        switch (this.kind) {
            default: {
                ScreenTracker tracker = (ScreenTracker)this.target;
                Bundle bundle = (Bundle)this.payload;
                ScreenInfo currentScreen = (ScreenInfo)this.extra;
                ScreenInfo previousScreen = (ScreenInfo)this.secondary;
                long l = this.timestamp;
                // screen_name and screen_class are removed before sanitizing, so only the
                // remaining params go into the screen_view event; a null bundle is passed on as
                // null.
                if (bundle != null) {
                    bundle.remove("screen_name");
                    bundle.remove("screen_class");
                }
                tracker.onScreenChange(currentScreen, previousScreen, l, true, tracker.getTimeSource().sanitizeParams("screen_view", bundle, null, false));
                return;
            }
            case 1: {
                ((MeasurementEventListener)this.target).onEvent((String)this.payload, (String)this.extra, this.secondary, this.timestamp);
                return;
            }
            case 0: {
                String string = (String)this.payload;
                AppContext2 appContext2;
                String key;
                // With no payload, screenInfo stays null, and nothing is stored if a different key
                // is already set: stored "a" with key "b" returns early.
                if (string == null) {
                    appContext2 = ((MeasurementContext)this.target).appContext;
                    key = (String)this.extra;
                    appContext2.getScheduler().ensureReady();
                    String string2 = appContext2.screenKey;
                    if (string2 != null && !string2.equals(key)) {
                        return;
                    }
                } else {
                    // With a payload, the new ScreenInfo and key are stored whatever key was set
                    // before.
                    screenInfo = new ScreenInfo((String)this.secondary, string, this.timestamp);
                    appContext2 = ((MeasurementContext)this.target).appContext;
                    key = (String)this.extra;
                    appContext2.getScheduler().ensureReady();
                    String string3 = appContext2.screenKey;
                    if (string3 != null) {
                        string3.equals(key);
                    }
                }
                appContext2.screenKey = key;
                appContext2.screenInfo = screenInfo;
                return;
            }
        }
    }
}
