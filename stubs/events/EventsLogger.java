// Stand-in for the Facebook SDK (AppEventsLogger): the app's events logger, handing its work to the implementation.
package events;

import android.content.Context;

import eventsupport.LoggerCompanion;

public final class EventsLogger {
    public static final LoggerCompanion companion = new LoggerCompanion();
    public final EventsLoggerImpl impl;

    public EventsLogger(Context context) {
        this.impl = new EventsLoggerImpl(context);
    }
}
