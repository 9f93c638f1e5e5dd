/*
 * Holds one queued snackbar's duration and a weak reference to its callback, so the queue does not
 * keep the bar alive.
 */
package snackbar;

import java.lang.ref.WeakReference;

/**
 * One queued snackbar: its duration and (weakly) its callback.
 */
public final class SnackbarRecord {
    public final WeakReference<SnackbarManagerCallback> callback;
    public int duration;

    public SnackbarRecord(int duration, SnackbarManagerCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }

    /**
     * A null argument never matches.
     */
    final boolean isSnackbar(SnackbarManagerCallback cb) {
        return cb != null && callback.get() == cb;
    }
}
