package core;

import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import app.launch.UserChecker;

/**
 * Reads the install referrer once and keeps it in the user profile. Without a store app the
 * client reports SERVICE_UNAVAILABLE (or FEATURE_NOT_SUPPORTED) and nothing is stored.
 */
public final class ReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;

    /**
     * The listener ends this client's connection itself after a successful setup.
     */
    public ReferrerListener(InstallReferrerClient client) {
        this.client = client;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            Log.i("Referrer", "install referrer unavailable: " + responseCode);
            return;
        }
        try {
            // Only RemoteException is caught here.
            String referrer = client.getInstallReferrer().getInstallReferrer();
            // commit writes synchronously, so the referrer is on disk when this returns.
            UserChecker.prefs.edit().putString(UserChecker.REFERRER, referrer).commit();
        } catch (RemoteException e) {
            Log.w("Referrer", "install referrer not read", e);
        } finally {
            // The connection is ended whether the read succeeded or threw.
            client.endConnection();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // The referrer is read once per start; a lost connection is not retried.
        Log.i("Referrer", "install referrer service disconnected");
    }
}
