package listeners;

import android.view.View;

import app.launch.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * One click listener for all screens: kind 6 runs the wrapped function; kinds 7, 8 and 9 (the
 * menu, server list and result toolbars) take the screen's back step.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every kind other than 7, 8 or 9 casts target to Function0, so target must match its kind
        // or a ClassCastException is thrown.
        switch (this.kind) {
            case 7:
            case 8:
            case 9:
                ((BaseActivity) this.target).onBack();
                return;
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }
}
