// Stand-in for the AdMob SDK's full-screen ad binder: holds the content callback and plays a show in the network's order.
package remote;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adsapi.AdError;
import adsapi.AdNetwork;
import adsapi.FullScreenContentCallback;
import adsapi.OnPaidEventListener;

public final class RemoteAd {
    /** The full-screen content callback (the rewarded ad sets it here directly). */
    public FullScreenContentCallback WXJ6;
    public OnPaidEventListener paidListener;
    private boolean shown;

    public void setCallback(CallbackWrapper wrapper) throws RemoteException {
        WXJ6 = wrapper == null ? null : wrapper.callback;
    }

    /**
     * An ad shows once: shown and impression, the paid event, the reward if any, then dismissed;
     * a second show, or one over a finishing activity, fails to show.
     */
    public void present(Activity activity, Runnable onReward) {
        Handler main = new Handler(Looper.getMainLooper());
        FullScreenContentCallback callback = WXJ6;
        if (shown || activity == null || activity.isFinishing()) {
            AdError error = shown ? new AdError(1, "The ad has already been shown.")
                    : new AdError(3, "The app is not in the foreground.");
            main.post(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(error);
                }
            });
            return;
        }
        shown = true;
        main.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (paidListener != null) {
                paidListener.onPaidEvent(AdNetwork.impressionValue());
            }
            if (onReward != null) {
                onReward.run();
            }
        });
        main.post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
