package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.concurrent.CancellationException;

import app.notification.NotificationSettings;
import app.notification.NotificationUpdater;
import app.vpn.VpnController;
import state.AppState;
import state.ConnectionStatus;
import state.VpnState;

/**
 * The VPN's status receivers, picked by kind: 0 is the app's side of "com.v2ray.ang.action.activity"
 * (31 running, 32 failed to start, 41 stopped); 3 is the service's side (state query key 1, and the
 * screen turning on and off, which starts and stops the notification refresh).
 */
public final class ReceiverHolder extends BroadcastReceiver {
    public final int kind;

    public ReceiverHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Kind 0 reads only the "key" extra and ignores the action. Every other kind goes through
        // the action checks below.
        if (kind == 0) {
            // A missing key reads as 0, which matches no case and changes nothing.
            switch (intent.getIntExtra("key", 0)) {
                case 31:
                    setRunning(true);
                    break;
                case 32:
                    // A failed start ends the pending connect, so the app is idle again.
                    VpnState.status = ConnectionStatus.BLANK;
                    setRunning(false);
                    break;
                case 41:
                    setRunning(false);
                    break;
            }
            return;
        }
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            // Cancelling stops the notification refresh while the screen is off. The field is then
            // cleared, so the next screen-on starts a new subscription.
            if (NotificationUpdater.subscription != null) {
                NotificationUpdater.subscription.cancel((CancellationException) null);
            }
            NotificationUpdater.subscription = null;
        } else if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_USER_PRESENT.equals(action)) {
            NotificationUpdater.startSubscription();
        } else if (intent.getIntExtra("key", 0) == 1) {
            // The reply uses the codes the kind-0 receiver reads: 31 for running, 41 for stopped.
            Intent reply = new Intent("com.v2ray.ang.action.activity");
            reply.putExtra("key", VpnController.v2RayPoint.getIsRunning() ? 31 : 41);
            reply.putExtra("content", (Serializable) "");
            context.sendBroadcast(reply);
        }
    }

    /**
     * The atomic flag is set first, then the connected state and address. The LiveData value
     * reaches observers later, on the main thread.
     */
    private static void setRunning(boolean running) {
        NotificationSettings.runningState.set(running);
        AppState.setConnected(running);
        NotificationSettings.connectionState.postValue(running);
    }
}
