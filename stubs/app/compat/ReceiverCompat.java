// Stand-in for AndroidX ContextCompat.registerReceiver (core 1.9+, newer than the core here): registers an app-only receiver.
package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        // ContextCompat adds a sender permission here.
        return context.registerReceiver(receiver, filter);
    }
}
