/*
 * Closes the dialog it is given, with a single shared INSTANCE serving as a one-argument callback.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared function that closes a RetryDialogFragment.
 */
public final class DialogDismissAction extends Lambda implements Function1 {
    public static final DialogDismissAction INSTANCE = new DialogDismissAction(1);

    public DialogDismissAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a RetryDialogFragment: another type throws ClassCastException and
        // null fails the not-null check, so dismiss is never reached.
        androidx.fragment.app.DialogFragment retrydialogfragment = (RetryDialogFragment) obj;
        Intrinsics.checkNotNullParameter(retrydialogfragment, "it");
        retrydialogfragment.dismiss();
        return Unit.INSTANCE;
    }
}
