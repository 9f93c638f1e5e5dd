// Stand-in for Play services Tasks: the two executors tasks use: inline and the main thread.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import base.InlineExecutor;

public final class TaskExecutors {
    public static final InlineExecutor directExecutor = InlineExecutor.INSTANCE;
    public static final Executor mainThread = command -> new Handler(Looper.getMainLooper()).post(command);
}
