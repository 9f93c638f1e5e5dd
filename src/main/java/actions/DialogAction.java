package actions;

import androidx.fragment.app.DialogFragment;

import app.launch.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * After the ad that follows the "time added" dialog (kind 1 on the main screen, 2 on the result
 * screen): the waiting overlay goes and the dialog is closed.
 */
public final class DialogAction implements Function0<Object> {
    public final int kind;
    public final BaseActivity activity;
    public final DialogFragment fragment;

    public DialogAction(int kind, BaseActivity activity, DialogFragment fragment) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * Both kinds take the same two steps; kind is kept but not read here.
     */
    @Override
    public final Object invoke() {
        activity.hideRoot();
        // The activity may have been stopped while the ad was in front.
        fragment.dismissAllowingStateLoss();
        // Returns Unit because callers run this as a Kotlin function with no result.
        return kotlin.Unit.INSTANCE;
    }
}
