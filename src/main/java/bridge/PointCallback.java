package bridge;

import android.util.Log;

import com.vl.vlibrary.service.V2RayVpnService;

import java.lang.ref.SoftReference;

import app.notification.AppLog;
import app.vpn.VpnController;
import app.vpn.VpnServiceHost;
import libv2ray.V2RayVPNServiceSupportsSet;

/** The app's side of the core: it reaches the running service through VpnController. */
public final class PointCallback implements V2RayVPNServiceSupportsSet {
    private static V2RayVpnService service() {
        SoftReference<VpnServiceHost> ref = VpnController.serviceRef;
        // A service that was never set, or whose reference was cleared, gives null.
        return ref == null ? null : (V2RayVpnService) ref.get();
    }

    @Override
    public long onEmitStatus(long code, String status) {
        Log.d(AppLog.tag, status);
        // The status is only logged; every code returns 0.
        return 0;
    }

    @Override
    public long prepare() {
        return 0;
    }

    @Override
    public boolean protect(long fd) {
        V2RayVpnService service = service();
        // With no service the socket is not protected and false is returned.
        return service != null && service.protect((int) fd);
    }

    /** The core runs: the tun interface and tun2socks come up. */
    @Override
    public long setup(String conf) {
        V2RayVpnService service = service();
        // Without a service setup brings up no tunnel but still returns 0.
        if (service != null) {
            service.startVpn();
        }
        return 0;
    }

    /** Only a core that stops while the tunnel still runs tears it down; stopVpn clears isRunning first. */
    @Override
    public long shutdown() {
        V2RayVpnService service = service();
        if (service != null && service.isRunning()) {
            service.stopVpn(true);
        }
        return 0;
    }
}
