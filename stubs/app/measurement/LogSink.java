// Stand-in for the analytics SDK engine: the engine log: level channels writing to logcat.
package app.measurement;

import android.util.Log;

public final class LogSink {
    public final Logger error = new Logger(this, Log.ERROR, false, false);
    public final Logger warning = new Logger(this, Log.WARN, false, false);
    public final Logger info = new Logger(this, Log.INFO, false, false);
    public final Logger debug = new Logger(this, Log.DEBUG, false, false);
    public final Logger verbose = new Logger(this, Log.VERBOSE, false, false);

    public void log(int level, boolean debugEnabled, boolean fatalEnabled, String message, Object arg0, Object arg1, Object arg2) {
        StringBuilder text = new StringBuilder(message);
        String separator = ": ";
        for (Object arg : new Object[] {arg0, arg1, arg2}) {
            if (arg != null) {
                text.append(separator).append(arg);
                separator = ", ";
            }
        }
        // Writes every level; the SDK drops debug and verbose unless tag FA is made loggable.
        Log.println(level, "FA", text.toString());
    }
}
