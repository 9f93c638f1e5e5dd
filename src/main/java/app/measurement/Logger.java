/*
 * Binds a LogSink to a fixed level and two flags, so each call supplies only a message and up to
 * three arguments; unused argument slots reach the sink as null.
 */
package app.measurement;

public final class Logger {
    public final LogSink sink;
    public final int level;
    public final boolean debugEnabled;
    public final boolean fatalEnabled;

    public Logger(LogSink sink, int level, boolean debugEnabled, boolean fatalEnabled) {
        this.sink = sink;
        this.level = level;
        this.debugEnabled = debugEnabled;
        this.fatalEnabled = fatalEnabled;
    }

    public final void logWithArg(Object arg0, String message) {
        this.sink.log(this.level, this.debugEnabled, this.fatalEnabled, message, arg0, null, null);
    }

    public final void logWithTwoArgs(Object arg0, Object arg1, String message) {
        this.sink.log(this.level, this.debugEnabled, this.fatalEnabled, message, arg0, arg1, null);
    }

    /**
     * Unlike the other methods, the message comes first here, though the sink still receives it
     * before the three argument slots.
     */
    public final void logWithThreeArgs(String message, Object arg0, Object arg1, Object arg2) {
        this.sink.log(this.level, this.debugEnabled, this.fatalEnabled, message, arg0, arg1, arg2);
    }

    public final void logMessage(String message) {
        this.sink.log(this.level, this.debugEnabled, this.fatalEnabled, message, null, null, null);
    }

}
