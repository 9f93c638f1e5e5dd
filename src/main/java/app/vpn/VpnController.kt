/*
 * Starts the V2Ray core for a chosen server and makes the hosting VPN service a foreground service
 * with an ongoing notification. startVpn fills a bundled JSON template with the server's address,
 * port and id, hands it to the single shared core, then reports success or failure by broadcast
 * and either starts the notification and its refresh loop or tears them down. updateSpeeds is
 * driven once a second by that loop and turns the core's traffic counters into the strings
 * NotificationUpdater displays. The service is reached through a soft reference that may be
 * cleared at any time, so each use re-checks it.
 */
package app.vpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.util.Base64
import android.util.Log
import app.notification.AppLog
import app.notification.NotificationSettings
import app.notification.NotificationUpdater
import app.notification.ServerConfig
import bridge.PointCallback
import com.vl.vlibrary.service.V2RayVpnService
import config.ConfigFile
import java.io.Serializable
import java.lang.ref.SoftReference
import java.util.Locale
import libv2ray.Libv2ray
import libv2ray.V2RayPoint
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import receiver.ReceiverHolder

object VpnController {
    /**
     * Created once when the object is first touched; the callback and the API 25+ flag stay fixed
     * for the life of the process.
     */
    @JvmField
    val v2RayPoint: V2RayPoint =
        Libv2ray.newV2RayPoint(PointCallback(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
    @JvmField
    val statusReceiver = ReceiverHolder(3)
    @JvmField
    var currentConfig: ServerConfig? = null
    /**
     * Every use goes through get() and skips its work when the referent has been cleared.
     */
    @JvmField
    var serviceRef: SoftReference<VpnServiceHost>? = null
    /**
     * Epoch milliseconds of the previous updateSpeeds call; it starts at 0, so the first tick
     * divides by the whole epoch and reports close to 0.0Mb/s.
     */
    @JvmField
    var lastUpdateTime = 0L

    @JvmStatic
    fun startVpn(nodeInfo: ServerConfig?) {
        // Returns without side effects when there is no config, no live service, or the core is
        // already running.
        if (nodeInfo == null) return
        val host = nodeInfo.address
        val serviceRef = serviceRef?.get() ?: return
        val v2RayPoint = v2RayPoint
        val port = nodeInfo.port

        if (v2RayPoint.isRunning) return
        // Placeholders are replaced as plain text; the port one is matched with its quotes so the
        // port lands as a bare JSON number, e.g. "testPort" becomes 443. Any failure reading the
        // asset abandons the start.
        val configFile = runCatching {
            val assetManager = (serviceRef as V2RayVpnService).assets
            val content = assetManager.open("v_config.json")
                .bufferedReader()
                .use { it.readText() }
                .replace("testAddress", host)
                .replace("\"testPort\"", port.toString())
                .replace("testId", nodeInfo.id)
            ConfigFile().apply {
                this.content = content
                domain = "$host:$port"
            }
        }.getOrNull() ?: return

        // Registration errors are only logged, so the core still starts without the status
        // receiver; on API 33 and later it is registered as not exported, so other apps'
        // broadcasts do not reach it.
        @Suppress("UnspecifiedRegisterReceiverFlag")
        try {
            val filter = IntentFilter("com.v2ray.ang.action.service").apply {
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_USER_PRESENT)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (serviceRef as V2RayVpnService).registerReceiver(statusReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                (serviceRef as V2RayVpnService).registerReceiver(statusReceiver, filter)
            }
        } catch (e: Exception) {
            Log.d(AppLog.tag, e.toString())
        }

        v2RayPoint.configureFileContent = configFile.content
        v2RayPoint.domainName = configFile.domain
        currentConfig = nodeInfo
        try {
            // A failing runLoop is only logged; which branch follows is decided by isRunning, not
            // by the exception.
            v2RayPoint.runLoop(false)
        } catch (e: Exception) {
            Log.d(AppLog.tag, e.toString())
        }

        // The activity learns the outcome through the same action, with key 31 on success and 32
        // on failure.
        if (v2RayPoint.isRunning) {
            try {
                val intent = Intent()
                intent.action = "com.v2ray.ang.action.activity"
                intent.putExtra("key", 31)
                intent.putExtra("content", "" as Serializable)
                (serviceRef as V2RayVpnService).sendBroadcast(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            VpnController.serviceRef?.get()?.let { serviceRef ->
                val intent = Intent(serviceRef as V2RayVpnService, NotificationSettings.receiverClz).apply {
                    action = "HOME"
                }
                // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
                // FLAG_UPDATE_CURRENT makes a repeat start reuse the existing PendingIntent with
                // this intent's data.
                val flag = PendingIntent.FLAG_IMMUTABLE
                val pendingIntent = PendingIntent.getBroadcast(serviceRef, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or flag)
                var notificationManager: NotificationManager? = null
                // Channels exist only from API 26; below that the builder gets an empty channel
                // id.
                val channelId =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channelId = NotificationSettings.channelId
                        val channelName = NotificationSettings.channelName
                        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE)
                        channel.lightColor = Color.DKGRAY
                        channel.importance = NotificationManager.IMPORTANCE_NONE
                        channel.setSound(null, null)
                        // The manager is shared with NotificationUpdater so both post through the
                        // same instance.
                        if (NotificationUpdater.notificationManager == null) {
                            VpnController.serviceRef?.get()?.let {
                            notificationManager = (it as V2RayVpnService).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            NotificationUpdater.notificationManager = notificationManager
                        }
                        }
                        else
                            notificationManager = NotificationUpdater.notificationManager
                        notificationManager?.createNotificationChannel(channel)
                        channelId
                    } else {
                        ""
                    }
                NotificationBuilder(serviceRef, channelId).apply {
                    setSmallIcon(NotificationSettings.smallIcon)
                    setContentTitle(currentConfig?.remark)
                    setPriority(1)
                    setOngoing(true)
                    setShowWhen(false)
                    setOnlyAlertOnce(true)
                    setContentIntent(pendingIntent)
                    setCustomContentView(NotificationSettings.contentViews)
                    // The builder is stored before startSubscription because updateNotification
                    // ignores ticks while it is null.
                    NotificationUpdater.notificationBuilder = this
                    serviceRef.startForeground(1, build())
                    NotificationUpdater.startSubscription()
                }

            }
        } else {
            try {
                val intent = Intent()
                intent.action = "com.v2ray.ang.action.activity"
                intent.putExtra("key", 32)
                intent.putExtra("content", "" as Serializable)
                (serviceRef as V2RayVpnService).sendBroadcast(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Removes the notification, clears the builder and stops the refresh loop so later
            // ticks cannot redraw it.
            VpnController.serviceRef?.get()?.let {
                (it as V2RayVpnService).stopForeground(true)
                NotificationUpdater.notificationBuilder = null
                NotificationUpdater.subscription?.cancel()
                NotificationUpdater.subscription = null
            }
        }
    }

    /** Turns the core's traffic since the last tick into the notification's speeds. */
    @JvmStatic
    fun updateSpeeds() {
        val now = System.currentTimeMillis()
        // Elapsed time is clamped to at least 1 ms to avoid dividing by zero; e.g. ticks 1000 ms
        // apart give 1.0 seconds.
        val seconds = (now - lastUpdateTime).coerceAtLeast(1L) / 1000.0
        lastUpdateTime = now
        NotificationUpdater.uploadSpeed = speed(v2RayPoint.queryStats("proxy", "uplink"), seconds)
        NotificationUpdater.downloadSpeed = speed(v2RayPoint.queryStats("proxy", "downlink"), seconds)
    }

    /**
     * Bytes become megabits per second: 250000 bytes over 1.0 s gives 250000 * 8 / 1e6 / 1.0 =
     * 2.0, formatted as 2.0Mb/s with a US locale so the decimal mark is always a dot.
     */
    private fun speed(bytes: Long, seconds: Double) = String.format(Locale.US, "%.1fMb/s", bytes * 8 / 1e6 / seconds)

    @JvmStatic
    fun setLargeIcon(image: String?) {
        // A null string leaves the current icon untouched; invalid Base64 throws from decode, and
        // bytes that are not an image make decodeByteArray return null, which clears the icon.
        image?.let {
            // The string carries the image in Base64, which gives the image's bytes.
            val decodedBytes = Base64.decode(image, Base64.DEFAULT)
            runCatching {
                NotificationSettings.iconBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            }.getOrThrow()
        }
    }
}
