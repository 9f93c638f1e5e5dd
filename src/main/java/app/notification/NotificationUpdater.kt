/*
 * Keeps the VPN's ongoing notification showing the current server name and traffic speeds.
 * VpnController stores the builder and manager here when it starts the foreground service, then
 * calls startSubscription, whose coroutine wakes once a second to refresh the speed strings and
 * redraw the notification. The fields are shared mutable state, written by the controller and read
 * by that background coroutine, and updateNotification does nothing until a builder has been
 * stored.
 */
package app.notification

import android.app.NotificationManager
import android.content.Context
import app.vpn.VpnController
import com.vl.vlibrary.service.V2RayVpnService
import java.util.concurrent.TimeUnit
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object NotificationUpdater {
    /**
     * Handle of the one-second refresh loop; null means no loop is running, and only then will
     * startSubscription launch a new one.
     */
    @JvmField
    var subscription: Job? = null
    @JvmField
    var notificationBuilder: NotificationBuilder? = null
    /**
     * Formatted speed strings written by VpnController.updateSpeeds and read on each redraw; both
     * show 0.0Mb/s until the first tick.
     */
    @JvmField
    var uploadSpeed: String = "0.0Mb/s"
    @JvmField
    var downloadSpeed: String = "0.0Mb/s"
    /**
     * Filled lazily by whichever path first needs it, either updateNotification or
     * VpnController.startVpn, and reused afterwards.
     */
    @JvmField
    var notificationManager: NotificationManager? = null

    @JvmStatic
    fun updateNotification() {
        // A null builder means the foreground notification was never set up or was cleared after a
        // failed start, so there is nothing to redraw.
        if (notificationBuilder == null) return

        NotificationSettings.run {
            val remoteViews = contentViews
            if (remoteViews != null) {
                val nodeNames = VpnController.currentConfig
                // Views are looked up by resource name at runtime, so the layout must define ids
                // named name, download, upload and icon; the name is null when no server config is
                // set.
                remoteViews.setTextViewText(
                    context.resources.getIdentifier("name", "id", context.packageName),
                    nodeNames?.remark
                )


                remoteViews.setTextViewText(
                    context.resources.getIdentifier("download", "id", context.packageName),
                    downloadSpeed
                )
                remoteViews.setTextViewText(
                    context.resources.getIdentifier("upload", "id", context.packageName),
                    uploadSpeed
                )
                // The icon is only replaced when setLargeIcon has produced a bitmap; otherwise the
                // layout keeps whatever image it already shows.
                iconBitmap?.let { bitmap ->
                    remoteViews.setImageViewBitmap(
                        context.resources.getIdentifier("icon", "id", context.packageName),
                        bitmap
                    )
                }
                notificationBuilder?.setCustomContentView(contentViews)
            } else {
                // Without custom views the speeds go into the plain text of the notification
                val contentText = "$uploadSpeed↑  $downloadSpeed↓"
                notificationBuilder?.let { builder ->
                    val bigTextStyle = BigTextStyle()
                    bigTextStyle.bigText(contentText)
                    builder.setStyle(bigTextStyle)
                    builder.setContentText(contentText)
                }
            }

            // The cached manager is used if present; otherwise it is fetched from the live service
            // and cached, and if the service is gone nothing is posted.
            val manager = notificationManager ?: (VpnController.serviceRef?.get()?.let {
                val systemService = (it as V2RayVpnService).getSystemService(Context.NOTIFICATION_SERVICE)
                notificationManager = systemService as NotificationManager
                notificationManager
            })
            // Id 1 matches the id passed to startForeground, so each call replaces the foreground
            // notification instead of adding a second one.
            manager?.notify(1, notificationBuilder?.build())
        }
    }

    @JvmStatic
    fun startSubscription() {
        // Guards against a second loop and against ticking before the core runs.
        if (subscription != null || !VpnController.v2RayPoint.isRunning) return

        // The job runs outside any lifecycle scope and keeps ticking until subscription is
        // cancelled; each pass waits a second, recomputes speeds, then redraws.
        subscription = GlobalScope.launch(Dispatchers.Default) { while (isActive) { delay(TimeUnit.SECONDS.toMillis(1)); VpnController.updateSpeeds()
            updateNotification()
        } }
    }
}
