/*
 * Sets up process-wide services when the application starts. It builds the VPN notification view,
 * whose button sends an "ADD_TIME" broadcast, and hands that view and the receiver class to
 * ResultBinding. It then registers the receiver for activity actions and sends one service
 * broadcast. Startup work runs only in the main process. Adjust is configured with a persisted
 * user id, the daily counter is scheduled, and the ad SDK is initialized with ids taken from the
 * config or from resources. The companion object exposes the instance and shared config to other
 * code.
 */
package gpt.zimindar.vpn.moneymoney.base

import android.app.ActivityManager
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Process
import android.widget.RemoteViews
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import app.notification.ResultBinding
import app.startup.StartupLambda
import app.launch.UserChecker
import gpt.zimindar.vpn.moneymoney.R
import gpt.zimindar.vpn.moneymoney.base.utils.GptInfo
import gpt.zimindar.vpn.moneymoney.others.GptReceiver
import java.io.Serializable
import kotlin.properties.Delegates
import app.ads.AdsLoader
import app.compat.ReceiverCompat
import app.launch.AppAccessor
import app.launch.DailyCounterTask
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import state.AppState
import state.VpnState

class GptApp : Application() {

    private var retryCount = 0

    override fun onCreate() {
        super.onCreate()
        // Set first so that every later step in this method can read the companion's app; reading
        // it before this assignment throws.
        app = this

        val views = RemoteViews(app.packageName, R.layout.notify_vpn)
        val intent = Intent("ADD_TIME")
        intent.setPackage(app.packageName)
        val broadcast = PendingIntent.getBroadcast(
            app,
            VpnState.requestCode++,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        views.setOnClickPendingIntent(R.id.btn, broadcast)
        ResultBinding.application = app
        ResultBinding.notifyIcon = R.mipmap.ic_notify
        ResultBinding.receiverClass = GptReceiver::class.java
        ResultBinding.remoteViews = views
        ResultBinding.channelId = "Gpt-Channel"
        ResultBinding.channelName = "Gpt-Channel"
        ResultBinding.runningState.set(false)

        // Android 13 and later expect an export flag when receivers are registered at runtime, so
        // only older versions use the plain registerReceiver call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.register(
                ResultBinding.getApp(),
                ResultBinding.receiverInstance,
                IntentFilter("com.v2ray.ang.action.activity")
            )
        } else {
            ResultBinding.getApp().registerReceiver(
                ResultBinding.receiverInstance,
                IntentFilter("com.v2ray.ang.action.activity")
            )
        }
        val context = ResultBinding.getApp()
        // A failed broadcast is only printed, so application startup continues.
        try {
            val intent2 = Intent()
            intent2.action = "com.v2ray.ang.action.service"
            intent2.putExtra("key", 1)
            intent2.putExtra("content", "" as Serializable)
            context.sendBroadcast(intent2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val startup = StartupLambda(3, this)
        val pid = Process.myPid()
        val am = getSystemService("activity") as ActivityManager
        // Run the startup only in the main process
        for (p in am.runningAppProcesses.orEmpty()) {
            // Only the process named exactly as the package matches, so the app's other processes
            // skip the startup; a null process list also skips it.
            if (p.pid == pid && p.processName == packageName) {
                startup.invoke()
                break
            }
        }

        val appToken = getString(R.string.ttId)
        val environment = "production"
        val config = AdjustConfig(this, appToken, environment)
        config.setLogLevel(LogLevel.SUPRESS)

        val prefs = UserChecker.prefs
        val uuid2 = java.util.UUID.randomUUID().toString()
        // A random id is stored on first launch and reused afterward; commit writes it
        // synchronously before Adjust receives it.
        var id = prefs.getString("userId", null)
        if (id == null || id.isEmpty()) {
            id = uuid2
            prefs.edit().putString("userId", id).commit()
        }
        Adjust.addSessionCallbackParameter("customer_user_id", id)
        config.setDelayStart(5.5)
        Adjust.onCreate(config)

        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks(2, this))

        AppState.refresh()
        // After the config's dis seconds the day's free time is checked again and the day counted.
        MainScope().launch { DailyCounterTask()() }

        // Values from the config win; an empty one falls back to the bundled string resource.
        var ff = appInfo.fId;if(ff.isEmpty()) ff = getString(R.string.facebook_app_id)
        AdsLoader.applicationId = ff
        ff = appInfo.fToken;if(ff.isEmpty()) ff = getString(R.string.facebook_client_token)
        AdsLoader.clientToken = ff
        AdsLoader.initialize(app)
    }

    // Java reads these as static fields (GptApp.appInfo, GptApp.isReady) and the application
    // through GptApp.Companion / GptApp.INSTANCE.
    companion object : AppAccessor {
        @JvmField
        var isReady = false
        @JvmField
        var isStarted = false
        /**
         * Reading app before onCreate assigns it throws IllegalStateException from
         * Delegates.notNull.
         */
        override var app: GptApp by Delegates.notNull()
        @JvmField
        var appInfo: GptInfo = GptInfo()
        @JvmField
        val INSTANCE = this

        fun get(): GptApp = app

        val context: android.content.Context get() = app
    }
}
