/*
 * Builds a bottom-anchored message bar around a given content view and lets SnackbarManager drive
 * it through managerCallback. On show, the frame is attached on the main thread and reports
 * onShown, which starts its timeout. On dismiss, it is detached and reports onDismissed, so the
 * next queued bar can show.
 */
package snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * A short message bar at the bottom of a parent view: Material's SnackbarContentLayout in a plain
 * frame, shown and timed out through the app's SnackbarManager queue.
 */
public final class Snackbar {
    /**
     * Duration codes as scheduleTimeoutLocked reads them: -2 never times out, -1 becomes 1500 ms,
     * 0 becomes 2750 ms, and any positive value is taken as milliseconds.
     */
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    /**
     * Event the manager passes to dismiss when a scheduled timeout fires.
     */
    public static final int DISMISS_EVENT_TIMEOUT = 2;
    public static final int DISMISS_EVENT_CONSECUTIVE = 4;
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {
            com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle};

    public final ViewGroup targetParent;
    public final FrameLayout view;
    public final SnackbarContentLayout contentViewCallback;
    public final AccessibilityManager accessibilityManager;
    public int duration = LENGTH_LONG;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Both callbacks only post, so the view work runs later on the main thread, after the
     * manager's locked section that called them has returned.
     */
    public final SnackbarManagerCallback managerCallback = new SnackbarManagerCallback() {
        @Override
        public void show() {
            handler.post(Snackbar.this::showView);
        }

        @Override
        public void dismiss(int event) {
            handler.post(Snackbar.this::hideView);
        }
    };

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.targetParent = parent;
        this.contentViewCallback = contentViewCallback;
        this.view = new FrameLayout(context);
        // The dark bar Material's snackbar draws (design_snackbar_background_color).
        this.view.setBackgroundColor(0xFF323232);
        this.view.addView(content);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /**
     * The parent check keeps a repeated show from adding the frame twice. The layout params match
     * the parent type so the bar sits at the bottom, full width and as tall as its content.
     * onShown runs even when already attached, which restarts the timeout.
     */
    private void showView() {
        if (view.getParent() == null) {
            ViewGroup.LayoutParams params;
            if (targetParent instanceof CoordinatorLayout) {
                CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.BOTTOM;
                params = lp;
            } else {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            }
            targetParent.addView(view, params);
        }
        SnackbarManager.getInstance().onShown(managerCallback);
    }

    /**
     * Reporting the dismissal after the removal is what lets the manager promote and show the next
     * queued bar.
     */
    private void hideView() {
        targetParent.removeView(view);
        SnackbarManager.getInstance().onDismissed(managerCallback);
    }
}
