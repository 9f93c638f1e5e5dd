package app.vpn

import android.content.Context
import android.net.ConnectivityManager
import com.vl.vlibrary.service.V2RayVpnService
import functions.Provider
import lambdas.BaseLambda

const val connectivityService = 0

/**
 * Chooses by type which service object provide returns.
 */
class ServiceProvider(@JvmField val service: V2RayVpnService, @JvmField val type: Int) :
    BaseLambda(0), Provider {

    override fun provide(): Any {
        return when (type) {
            // Any type other than connectivityService yields a new NetworkCallbackImpl for the service.
            connectivityService -> service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            else -> NetworkCallbackImpl(service)
        }
    }
}
