package app.notification

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean
import receiver.ReceiverHolder

/**
 * One holder for what the app and the VPN service share: GptApp fills it (as ResultBinding), the
 * service and the notification read it, MainActivity observes its connection state (it was
 * V2RayManager there).
 */
object NotificationSettings {
    /**
     * Reading application before GptApp sets it throws UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var application: Application
    @JvmField
    var notifyIcon = 0
    /**
     * receiverClass must also be set before receiverClz is read, or it throws.
     */
    lateinit var receiverClass: Class<*>
    @JvmField
    var remoteViews: RemoteViews? = null
    @JvmField
    var channelId = ""
    @JvmField
    var channelName = ""
    @JvmField
    var iconBitmap: Bitmap? = null
    // The core's running state as the status broadcasts report it, and its observable twin.
    @JvmField
    val runningState = AtomicBoolean(false)
    /**
     * Holds no value until the first post, so an observer sees nothing before the first state
     * report.
     */
    @JvmField
    val connectionState = MutableLiveData<Boolean>()
    /**
     * Created once, when this object first loads; every reader gets the same instance.
     */
    @JvmField
    val receiverInstance: BroadcastReceiver = ReceiverHolder(0)

    @JvmStatic
    fun getApp(): Application = application

    // The names the service side reads the same values under.
    val context: Context get() = application
    val smallIcon: Int get() = notifyIcon
    val receiverClz: Class<*> get() = receiverClass
    val contentViews: RemoteViews? get() = remoteViews
}
