package app.vpn

import android.content.Context
import android.net.ConnectivityManager
import com.vl.vlibrary.service.V2RayVpnService
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

const val connectivityService = 0

/**
 * Chooses by type which service object invoke returns.
 */
class ServiceProvider(@JvmField val service: V2RayVpnService, @JvmField val type: Int) :
    Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (type) {
            // Any type other than connectivityService yields a new NetworkCallbackImpl for the service.
            connectivityService -> service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            else -> NetworkCallbackImpl(service)
        }
    }
}
