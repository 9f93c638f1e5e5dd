/*
 * Runs a device-wide VPN whose packets are handed to a tun2socks child process, which forwards
 * them to a SOCKS listener on 127.0.0.1. startVpn builds the tun interface and then calls
 * startTun2Socks. startTun2Socks launches the child, and startTunnel passes it the tun descriptor
 * over a filesystem local socket. stopVpn reverses this: it unregisters the network callback,
 * destroys the child, stops the v2ray loop, sends a status broadcast and drops the foreground
 * notification. State is shared with VpnController (service reference, v2ray point, current
 * config) and NotificationUpdater.
 */
package com.vl.vlibrary.service

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LocalSocket
import android.net.LocalSocketAddress
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.StrictMode
import android.util.Base64
import android.util.Log

import app.notification.AppLog
import app.notification.ServerConfig as MyServerConfig
import app.notification.NotificationUpdater
import app.notification.VpnSettings

import app.vpn.NetworkCallbackImpl
import app.vpn.VpnController
import app.vpn.VpnServiceHost

import go.Seq

import java.io.File
import java.io.Serializable
import java.lang.ref.SoftReference
import java.nio.charset.Charset

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import libv2ray.Libv2ray

class V2RayVpnService : VpnService(), VpnServiceHost {

    /**
     * True only between a successful establish in startVpn and the next stopVpn.
     */
    var isRunning = false
    /**
     * Set by builder.establish in startVpn; closed before a new interface is built and when
     * stopVpn(true) runs.
     */
    lateinit var mInterface: ParcelFileDescriptor
    /**
     * Set in startTun2Socks; reading it before assignment throws, and the catch in stopVpn absorbs
     * that.
     */
    lateinit var process: Process


    private val networkRequest: NetworkRequest by lazy {
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
    }
    private val connectivityManager: ConnectivityManager by lazy {
        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * The same instance must be passed to both requestNetwork and unregisterNetworkCallback; lazy
     * guarantees it is created once.
     */
    private val networkCallback: NetworkCallbackImpl by lazy {
        NetworkCallbackImpl(this)
    }

    companion object {
        @JvmField
        val defaultFlags = 0
    }

    /**
     * The descriptor travels as ancillary data attached to the single written zero byte, because
     * descriptors are only sent along with data.
     */
    fun startTunnel() {
        val fileDescriptor = mInterface.fileDescriptor
        // Absolute form of the relative "sock_path" that tun2socks resolves from its working
        // directory, filesDir, so both sides name the same file.
        val sockPath = File(applicationContext.filesDir, "sock_path").absolutePath
        Log.d(packageName, sockPath)
        GlobalScope.launch(Dispatchers.IO) {
            // hand the tun descriptor to tun2socks over its local socket; tun2socks creates that
            // socket after it starts, so a failed connect waits and tries again, six tries in all
            for (tries in 0..5) {
                try {
                    LocalSocket().use { localSocket ->
                        localSocket.connect(LocalSocketAddress(sockPath, LocalSocketAddress.Namespace.FILESYSTEM))
                        localSocket.setFileDescriptorsForSend(arrayOf(fileDescriptor))
                        localSocket.outputStream.write(0)
                    }
                    break
                } catch (e: Exception) {
                    Log.d(packageName, e.toString())
                    // Backoff doubles each try: 50, 100, 200, 400, 800 and 1600 ms. After the
                    // sixth failure the loop ends without the descriptor being handed over.
                    delay(50L shl tries)
                }
            }
        }
    }

    fun startTun2Socks() {

        val cmd = arrayListOf(
            File(this.applicationContext.applicationInfo.nativeLibraryDir, "libtun2socks.so").absolutePath,
            "--netif-ipaddr",
            "26.26.26.2",
            "--netif-netmask",
            "255.255.255.252",
            "--socks-server-addr",
            "${"127.0.0.1"}:${Integer.parseInt("10808")}",
            "--tunmtu",
            "1500",
            "--sock-path",
            "sock_path",
            "--enable-udprelay",
            "--loglevel",
            "notice")

        Log.d(packageName, cmd.toString())

        try {
            val proBuilder = ProcessBuilder(cmd)
            // Merges stderr into stdout so the one reader thread drains both.
            proBuilder.redirectErrorStream(true)
            // filesDir as the working directory makes the relative --sock-path match sockPath.
            process = proBuilder
                .directory(applicationContext.filesDir)
                .start()
            // Waiting happens on its own thread so this call returns while the child keeps
            // running. That thread reads the child's output first, so a full pipe never blocks it.
            Thread { process.inputStream.bufferedReader().forEachLine { }; process.waitFor() }.start()
            Log.d(packageName, process.toString())

            // Runs right after start(); startTunnel waits for tun2socks's socket.
            startTunnel()
        } catch (e: Exception) {
            Log.d(packageName, e.toString())
        }
    }

    /**
     * With stopService false the service and tun interface stay up; with true the service is
     * stopped and the interface closed as well.
     */
    fun stopVpn(stopService : Boolean) {
        isRunning = false
        // The callback is only registered on API 28 and above in startVpn; unregistering one that
        // was never registered throws, hence the empty catch.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            } catch (_: Exception) {
            }
        }
        try {
            Log.d(packageName, "tun2socks destroy")
            process.destroy()
        } catch (e: Exception) {
            Log.d(packageName, e.toString())
        }

        // The v2ray stop, broadcast, notification and receiver teardown run only while the soft
        // reference still yields the service; once it is cleared, all of it is skipped.
        val service = VpnController.serviceRef?.get()
        if (service != null) {
            val context = service as V2RayVpnService
            if (VpnController.v2RayPoint.isRunning) {
                // stopLoop runs on a background coroutine, so stopVpn returns without waiting for
                // it.
                GlobalScope.launch(Dispatchers.Default) {
                    VpnController.v2RayPoint.stopLoop()
                }
            }
            try {
                context.sendBroadcast(Intent().apply { setAction("com.v2ray.ang.action.activity"); putExtra("key", 41); putExtra("content", "" as Serializable) })
            } catch (e: Exception) {
                e.printStackTrace()
            }

            VpnController.serviceRef?.get()?.let {
                (it as V2RayVpnService).stopForeground(true)
                NotificationUpdater.notificationBuilder = null
                NotificationUpdater.subscription?.cancel()
                NotificationUpdater.subscription = null
            }
            try {
                context.unregisterReceiver(VpnController.statusReceiver)
            } catch (e: Exception) {
                Log.d(AppLog.tag, e.toString())
            }
        }

        if (stopService) {
            stopSelf()
            try {
                mInterface.close()
            } catch (_: Exception) {
            }
        }
    }

    fun startVpn() {
        // prepare returns null only when VPN permission has already been granted; otherwise this
        // method does nothing.
        if (VpnService.prepare(this) == null) {
            val builder = Builder()
            builder.setMtu(1500)
            builder.addAddress("26.26.26.1", 30)
            builder.addRoute("0.0.0.0", 0)

            builder.addDnsServer("1.1.1.1")

            builder.setSession(VpnController.currentConfig?.name ?: "")
            // A non-empty list limits the VPN to these packages; when the list is empty, every app
            // is routed through it.
            VpnSettings.allowedApps.forEach {
                builder.addAllowedApplication(it)
            }
            // Closes the previous interface if there is one; on the first start mInterface is
            // unassigned, and the throw is ignored.
            try {
                mInterface.close()
            } catch (e: Exception) {
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    connectivityManager.requestNetwork(
                        networkRequest,
                        networkCallback
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                builder.setMetered(false)

            try {
                // establish returns null if permission was lost. The !! turns that into an
                // exception, so the catch tears everything down through stopVpn(true).
                mInterface = builder.establish()!!
                isRunning = true
                startTun2Socks()
            } catch (e: Exception) {
                e.printStackTrace()
                stopVpn(true)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        // VpnController keeps this soft reference so that stopVpn and onDestroy can reach this
        // instance.
        VpnController.serviceRef = SoftReference(this)
        // The Go runtime receives the application context before initV2Env runs below.
        Seq.setContext((VpnController.serviceRef?.get() as V2RayVpnService?)?.applicationContext)

        // The assets path prefers the external files dir and falls back to a private app dir; it
        // is empty only if the reference is already cleared.
        val context = VpnController.serviceRef?.get() as V2RayVpnService?
        val assets = if (context == null) "" else (context.getExternalFilesDir("assets")
            ?: context.getDir("assets", Context.MODE_PRIVATE)).absolutePath

        Libv2ray.initV2Env(assets, Base64.encodeToString("android_id".toByteArray(Charset.forName("UTF-8")).copyOf(32), Base64.URL_SAFE or Base64.NO_PADDING))
    }

    override fun onDestroy() {
        super.onDestroy()
        VpnController.serviceRef?.get()?.let {
            (it as V2RayVpnService).stopForeground(true)
            NotificationUpdater.notificationBuilder = null
            NotificationUpdater.subscription?.cancel()
            NotificationUpdater.subscription = null
        }
    }

    /**
     * Called when VPN permission is revoked; does a full stop, including the service.
     */
    override fun onRevoke() {
        stopVpn(true)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The "config" extra must hold a MyServerConfig, otherwise the cast throws. A sticky
        // restart brings no intent, and startVpn does nothing without a config.
        val config = intent?.getSerializableExtra("config") as MyServerConfig?
        VpnController.startVpn(config)
        // START_STICKY has the system recreate the service after it is killed, and the restart
        // delivers a null intent.
        return START_STICKY
    }
}
