package clicks;

import android.view.View;

import kotlin.jvm.functions.Function0;

import listeners.ClickDispatcher;

/**
 * Binds a function to a view's clicks through the shared dispatcher.
 */
public final class ClickHelper {
    public static final void bind(View view, Function0 action) {
        // Each bind makes a new dispatcher and replaces any earlier click listener on the view.
        view.setOnClickListener(new ClickDispatcher(6, action));
    }
}
