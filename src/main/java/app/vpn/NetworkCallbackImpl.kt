/*
 * Keeps the VPN's traffic on the network the system reports. Each network that becomes available
 * or changes becomes the service's single underlying network, and a lost network clears that
 * setting.
 */
package app.vpn

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.vl.vlibrary.service.V2RayVpnService

/** Keeps the VPN's underlying network on the current internet network. */
class NetworkCallbackImpl(private val service: V2RayVpnService) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        service.setUnderlyingNetworks(arrayOf(network))
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        service.setUnderlyingNetworks(arrayOf(network))
    }

    override fun onLost(network: Network) {
        // Null lets the system use its default network again.
        service.setUnderlyingNetworks(null)
    }
}
