// Stand-in for the analytics SDK engine: what a delayed poster needs from the engine it runs in.
package app.measurement;

import android.content.Context;

public interface AppHost {
    Clock getClock();

    LogSink getLogSink();

    Context getContext();
}
