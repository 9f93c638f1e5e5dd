package snackbar;

/**
 * How the manager shows a queued snackbar and takes it away again.
 */
public interface SnackbarManagerCallback {
    void show();

    /**
     * event is one of the Snackbar.DISMISS_EVENT_* codes, for example DISMISS_EVENT_TIMEOUT (2).
     */
    void dismiss(int event);
}
