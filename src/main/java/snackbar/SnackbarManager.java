/*
 * Queues snackbars as records holding a weak callback: at most one is current and one waits as
 * next. A shown bar calls onShown, which arms a main-looper timeout message tagged with its
 * record. When that fires, the bar is asked to dismiss, and its onDismissed clears current and
 * promotes next. Here the methods ending in Locked are called only from inside synchronized
 * (lock).
 */
package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The app's snackbar queue: one snackbar shows at a time, the next waits until the current one is
 * dismissed, and each shown one times out after its duration.
 */
public final class SnackbarManager {
    static final int MSG_TIMEOUT = 0;
    static final int SHORT_DURATION_MS = 1500;
    static final int LONG_DURATION_MS = 2750;

    private static SnackbarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /**
     * Only timeout messages are handled; returning false leaves other messages to the Handler. A
     * timeout whose record is neither current nor next is stale and is ignored.
     */
    private boolean handleMessage(Message message) {
        if (message.what != MSG_TIMEOUT) {
            return false;
        }
        SnackbarRecord record = (SnackbarRecord) message.obj;
        synchronized (lock) {
            if (currentSnackbar == record || nextSnackbar == record) {
                cancelSnackbarLocked(record, Snackbar.DISMISS_EVENT_TIMEOUT);
            }
        }
        return true;
    }

    /**
     * Matches by callback identity through the record's weak reference, so a collected callback
     * never matches.
     */
    public boolean isCurrentSnackbarLocked(SnackbarManagerCallback callback) {
        return currentSnackbar != null && currentSnackbar.isSnackbar(callback);
    }

    /** Called once the snackbar's view is on screen: its timeout starts then. */
    public void onShown(SnackbarManagerCallback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                scheduleTimeoutLocked(currentSnackbar);
            }
        }
    }

    /** Called once the snackbar's view is gone: the next one shows. */
    public void onDismissed(SnackbarManagerCallback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar = null;
                if (nextSnackbar != null) {
                    showNextSnackbarLocked();
                }
            }
        }
    }

    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == Snackbar.LENGTH_INDEFINITE) {
            return;
        }
        // Worked cases: duration 4000 gives 4000 ms, -1 gives 1500 ms, and 0 or any negative other
        // than -1 and -2 gives 2750 ms.
        int durationMs = LONG_DURATION_MS;
        if (record.duration > 0) {
            durationMs = record.duration;
        } else if (record.duration == Snackbar.LENGTH_SHORT) {
            durationMs = SHORT_DURATION_MS;
        }
        // The record is the message's obj, so this drops any earlier timeout for the same record,
        // and a re-shown bar restarts its full duration.
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), durationMs);
    }

    /** Asks the record's snackbar to go; false when it is already gone. */
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        SnackbarManagerCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        // The record stays current here; it leaves only when the bar later reports onDismissed.
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNextSnackbarLocked() {
        if (nextSnackbar == null) {
            return;
        }
        currentSnackbar = nextSnackbar;
        nextSnackbar = null;
        // If the promoted bar was already collected, current is cleared, so it never points at a
        // bar that cannot show or dismiss.
        SnackbarManagerCallback callback = currentSnackbar.callback.get();
        if (callback != null) {
            callback.show();
        } else {
            currentSnackbar = null;
        }
    }
}
