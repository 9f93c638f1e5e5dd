package callback;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import gpt.zimindar.vpn.moneymoney.pages.MainActivity;
import state.ConnectionStatus;
import state.VpnState;

/**
 * Activity results, picked by kind. 22: the VPN consent screen of MainActivity; granted starts the
 * service (keeping the loading state through the coming resume), declined leaves the connect
 * pending no longer, so the next resume does not ask again.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    /**
     * owner is cast according to kind; for 22 it must be a MainActivity.
     */
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Results of other kinds are ignored.
        if (kind == 22) {
            // Only RESULT_OK counts as granted; a cancelled or closed consent screen counts as a
            // decline.
            if (result.getResultCode() == Activity.RESULT_OK) {
                ((MainActivity) owner).startVpnService(true);
            } else {
                VpnState.status = ConnectionStatus.BLANK;
            }
        }
    }
}
