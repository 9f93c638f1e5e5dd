package vpn;

import com.vl.vlibrary.service.V2RayVpnService;

import java.lang.ref.SoftReference;

import app.vpn.VpnController;
import app.vpn.VpnServiceHost;
import state.AppState;

/**
 * Disconnect entry of the screens: the state turns disconnected at once, since the result screen
 * reads it right after, and the running service tears the tunnel down.
 */
public final class VpnManager {
    private VpnManager() {
    }

    public static void stop() {
        AppState.setConnected(false);
        SoftReference<VpnServiceHost> ref = VpnController.serviceRef;
        // The reference may be unset or its service already collected; then only the connected
        // state changes.
        VpnServiceHost service = ref == null ? null : ref.get();
        if (service != null) {
            ((V2RayVpnService) service).stopVpn(true);
        }
    }
}
