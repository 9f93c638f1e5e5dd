// Stand-in for the Facebook SDK (AppEventsLogger.Companion): makes loggers.
package eventsupport;

import android.content.Context;

import events.EventsLogger;

public final class LoggerCompanion {
    public EventsLogger newLogger(Context context) {
        return new EventsLogger(context);
    }
}
