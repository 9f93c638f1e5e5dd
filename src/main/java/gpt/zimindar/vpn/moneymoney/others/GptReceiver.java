/*
 * Acts on broadcast actions only while the shared VPN status is BLANK, and answers them by opening
 * MainActivity through a PendingIntent. "ADD_TIME" first sets a flag on MainActivity, "HOME" just
 * opens it, and "CONNECT" sets the status to CON and opens it unless AppState reports active. A
 * null action, any other action or any status other than BLANK does nothing.
 */
package gpt.zimindar.vpn.moneymoney.others;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.launch.AppAccessor;

import gpt.zimindar.vpn.moneymoney.base.GptApp;
import gpt.zimindar.vpn.moneymoney.pages.MainActivity;

import kotlin.Lazy;

import state.AppState;
import state.ConnectionStatus;
import state.VpnState;

public final class GptReceiver extends BroadcastReceiver {
    /**
     * Each call reads and then increments the shared VpnState.requestCode, so each PendingIntent
     * gets its own request code and is not matched to one made earlier.
     */
    public static void sendMainIntent() {
        try {
            AppAccessor accessor = GptApp.Companion;
            // 201326592 = FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
            PendingIntent.getActivity(accessor.getApp(), VpnState.requestCode++,
                    new Intent(accessor.getApp(), MainActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT).send();
        } catch (Throwable error) {
            // send() can throw the checked PendingIntent.CanceledException; sneakyThrow rethrows
            // it unwrapped, so callers see the original exception though this method declares
            // none.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (VpnState.status == ConnectionStatus.BLANK) {
            ConnectionStatus connectionStatus;
            String action = intent.getAction();
            boolean canConnect = true;
            if (action != null) {
                // Each case value is the String.hashCode of the action it tests, and the equals
                // check inside guards against a different string with the same hash.
                switch (action.hashCode()) {
                    case -423645237:
                        if (action.equals("ADD_TIME")) {
                            MainActivity.showPromptOnReady = true;
                            sendMainIntent();
                            return;
                        }
                        break;
                    case 2223327:
                        if (action.equals("HOME")) {
                            sendMainIntent();
                            return;
                        }
                        break;
                    case 1669334218:
                        if (action.equals("CONNECT")) {
                            Lazy lazyValue = AppState.lazyInstance;
                            // When AppState is active, canConnect turns false and the method
                            // returns without changing status or opening the activity.
                            if (AppState.isActive()) {
                                canConnect = false;
                            }
                            if (canConnect) {
                                connectionStatus = ConnectionStatus.CON;
                                VpnState.status = connectionStatus;
                                sendMainIntent();
                                return;
                            }
                            return;
                        }
                        break;
                }
                return;
            }
            return;
        }
    }

    /**
     * The cast to the type variable T is unchecked and erased, so throwing it compiles without
     * declaring checked exceptions; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
