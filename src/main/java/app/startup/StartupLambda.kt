/*
 * Runs one of several startup and storage tasks picked by `stage`, with `value` as that task's
 * input. Stages 0 and 1 resolve a data-store file through `resolveFile`, which switches on the
 * same `stage`. Stage 2 fetches the saved-state view model for a `ViewModelStoreOwner`. Any other
 * stage runs the app start sequence in order: it records device facts once in preferences, starts
 * ad initialization, registers the app, loads ad configs, and then starts a remote-config fetch
 * and activation and an install-referrer connection.
 */
package app.startup

import android.os.RemoteException
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager

import remoteconfig.ConfigSettings
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner

import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.internal.ads.ad
import com.google.android.gms.internal.ads.ce
import com.google.android.gms.internal.ads.yj

import gpt.zimindar.vpn.moneymoney.base.GptApp

import adrequest.RequestSettings
import ads.AdsFlags
import ads.AdsInitializer
import ads.AdsSettingManager
import ads.InitCallback
import ads.InitRunnable
import ads.RequestConfigurationParcel
import adsutil.AdsExecutors
import adsutil.AdsLog
import config.AdConfig
import core.ConfigFetchListener
import core.ReferrerListener
import app.launch.UserChecker
import base.InlineExecutor as DirectExecutor
import fetch.FetchHandler
import fetchflow.FetchContinuation
import firebase.AppRegistry
import lambdas.TaskLambda
import remote.ConfigSettingsCall
import remoteconfig.ActivateTask
import remoteconfig.RemoteConfigProvider
import storage.EditorWriter
import taskutil.TaskCalls
import tasks.CompleteListenerEntry
import tasks.TaskExecutors as TaskExecutorsHolder
import util.AssetUtils
import viewmodel.ClassInitializer
import viewmodel.InitializerFactory
import androidx.lifecycle.ViewModelProvider

import java.io.File
import java.util.Locale
import java.util.UUID

import kotlin.jvm.internal.Lambda

// Several function bodies share this class; `stage` selects which one runs.
class StartupLambda constructor(
    val stage: Int,
    val value: Any
): Lambda<Any>(0), Function0<Any> {
    /**
     * The result type depends on the stage: a `File` for 0 and 1, a `SavedStateHandlesVM` for 2,
     * and `Unit` otherwise, so callers must cast to match the stage they built.
     */
    override fun invoke(): Any {
        when (stage) {
            // Stages 0 and 1 share this call because `resolveFile` switches on `stage` again to
            // choose the check it applies.
            0 -> return resolveFile()

            1 -> return resolveFile()

            2 -> {
                // The `value` must be a `ViewModelStoreOwner` here or the cast throws
                // `ClassCastException`.
                val owner = value as ViewModelStoreOwner
                val initializers = ArrayList<ClassInitializer>()
                initializers.add(ClassInitializer(SavedStateHandlesVM::class.java))
                // The fixed key makes repeated calls with the same owner return the instance
                // already in that owner's store, and the factory builds one only when the key is
                // missing.
                return ViewModelProvider(
                    owner,
                    InitializerFactory(*initializers.toTypedArray())
                ).get(
                    "androidx.lifecycle.internal.SavedStateHandlesVM",
                    SavedStateHandlesVM::class.java

                ) as SavedStateHandlesVM
            }

            else -> {
                // The `localS` flag makes this block run once per install, since it is set to true
                // in the same commit as the facts it guards.
                val prefs = UserChecker.prefs
                if (!prefs.getBoolean("localS", false)) {
                    val editor = prefs.edit()
                    with(editor) {
                        // The SIM readiness and operator are handed to `EditorWriter`, which
                        // writes into this same editor before the commit.
                        val simWriter = EditorWriter(1, editor)
                        val manager = GptApp.app.getSystemService("phone") as TelephonyManager
                        // SIM state 5 means the SIM is ready
                        val simReady = manager.simState == 5
                        val simOperator = manager.simOperator
                        simWriter.write(simReady, simOperator)
                        // This stores whether the developer-options global setting is non-zero,
                        // and a missing setting counts as 0 (false).
                        putBoolean(
                            "isDebug",
                            Settings.Global.getInt(
                                GptApp.app.contentResolver,
                                "development_settings_enabled", 0
                            ) != 0
                        )

                        try {
                            // Any failure to start or read the `getprop` process, including a null
                            // first line, ends with `isAdb` false.
                            val process = Runtime.getRuntime().exec("getprop ro.bootmode")
                            val reader = process.inputStream.bufferedReader()
                            val bootMode = reader.readLine()?.trim()
                            process.waitFor()
                            // Closes the child's streams now instead of at garbage collection.
                            process.destroy()
                            putBoolean("isAdb", bootMode == "adb")
                        } catch (e: Exception) {
                            putBoolean("isAdb", false)
                        }

                        // These are substring tests on the lowercased locale: `zh_CN` becomes
                        // `zh_cn` (hasZh true), and `en_IN` becomes `en_in`, which holds "in"
                        // (hasIn true).
                        putBoolean("hasZh", Locale.getDefault().toString().lowercase().contains("zh"))
                        putBoolean("hasIn", Locale.getDefault().toString().lowercase().contains("in") || Locale.getDefault().toString().lowercase().contains("hi"))
                        // This is stored in whole minutes since boot, so 7,200,000 ms elapsed is
                        // saved as 120.
                        putLong("bootTime", SystemClock.elapsedRealtime() / 60000)
                        putBoolean("localS", true)
                        // A new random ID is made only on this first run, so it stays fixed
                        // afterwards.
                        putString("userId",UUID.randomUUID().toString())
                    }
                    // `commit` writes synchronously, so every value above is on disk before ad
                    // setup starts.
                    editor.commit()
                }

                val app = GptApp.app
                val adsInitializer = AdsInitializer.getInstance()
                run init@{
                    // Setting `isInitializing` under the lock makes later or concurrent callers
                    // return early. `return@init` only leaves this block, so registry and config
                    // setup below still run.
                    synchronized(adsInitializer.lock) {
                        if (adsInitializer.isInitializing || adsInitializer.isInitialized) {
                            return@init
                        }
                        adsInitializer.isInitializing = true
                    }
                    synchronized(adsInitializer.settingManagerLock) {
                        // A `RemoteException` from the setting manager is only logged, and the
                        // thread choice below still runs.
                        try {
                            adsInitializer.ensureSettingManager(app)
                            (adsInitializer.settingManager as AdsSettingManager).setInitListener(InitCallback(adsInitializer))
                            (adsInitializer.settingManager as AdsSettingManager).setProvider(yj())
                            val requestSettings = adsInitializer.requestConfiguration as RequestSettings
                            // -1 means the tag was never set
                            if (requestSettings.childDirectedTag != -1 || requestSettings.underAgeTag != -1) {
                                try {
                                    (adsInitializer.settingManager as AdsSettingManager)
                                        .setRequestConfiguration(RequestConfigurationParcel(requestSettings))
                                } catch (e: RemoteException) {
                                    AdsLog.warn("Unable to set request configuration parcel.", e)
                                }
                            }
                        } catch (e: RemoteException) {
                            AdsLog.error("MobileAdsSettingManager initialization failed", e)
                        }
                        ad.ZfoHr(app)
                        // Two flag combinations pick an executor: mode 0 goes to the background
                        // executor and mode 1 to the init executor. Otherwise initialization runs
                        // synchronously on the caller's thread.
                        if (ce.ZfoHr.noMTM() as Boolean && AdsFlags.instance.flagReader.read(ad.k7) as Boolean) {
                            AdsLog.info("Initializing on bg thread")
                            AdsExecutors.bgExecutor.execute(InitRunnable(adsInitializer, app, 0))
                        } else if (ce.J_v9I7.noMTM() as Boolean && AdsFlags.instance.flagReader.read(ad.k7) as Boolean) {
                            AdsExecutors.initExecutor.execute(InitRunnable(adsInitializer, app, 1))
                        } else {
                            AdsLog.info("Initializing on calling thread")
                            adsInitializer.initializeOnCurrentThread(app)
                        }
                    }
                }

                // The registry must be initialized before the remote-config lookup below calls
                // `AppRegistry.getInstance()`.
                AppRegistry.initialize(GptApp.app)

                // For these later stages `value` must be the `GptApp` instance, and it is passed
                // to the fetch listener.
                val fb = value as GptApp

                // Stored configs win; bundled assets are the fallback
                val configPrefs = AdConfig.prefs
                val baseConfig = configPrefs.getString("baseConfig", "")
                // `isNullOrEmpty` covers both a missing key (the "" default) and a stored empty
                // string, and either case falls back to the bundled asset.
                AdConfig.updateBaseJson(if (baseConfig.isNullOrEmpty()) AssetUtils.readAsset("gInfo.json") else baseConfig)
                val vConfig = configPrefs.getString("vConfig", "")
                AdConfig.updateVJson(if (vConfig.isNullOrEmpty()) AssetUtils.readAsset("gv.json") else vConfig)
                val adConfig = configPrefs.getString("adConfig", "")
                AdConfig.updateAdJson(if (adConfig.isNullOrEmpty()) AssetUtils.readAsset("gAd.json") else adConfig)

                val remoteConfig = AppRegistry.getInstance().get(RemoteConfigProvider::class.java).getDefault()
                val defaultInterval = FetchHandler.defaultMinimumFetchInterval
                // This sets a 60-second fetch timeout and a one-hour (3600 s) minimum interval,
                // applied through a call run on the remote config's own executor.
                val settings = ConfigSettings(0)
                settings.fetchTimeoutSeconds = 60L
                settings.minimumFetchIntervalSeconds = 3600L
                val executor = remoteConfig.executor
                TaskCalls.call(ConfigSettingsCall(remoteConfig, 2, settings), executor)

                // Fetch with the stored minimum interval, then activate
                val fetchHandler = remoteConfig.fetchHandler
                val metadata = fetchHandler.metadata
                // The interval comes from metadata preferences and uses the handler's default when
                // no value has been stored.
                val minimumInterval = metadata.prefs.getLong("minimum_fetch_interval_in_seconds", defaultInterval)
                // `HashMap(...)` copies the handler's custom headers, so adding the fetch-type
                // header leaves the handler's own map unchanged.
                val headers = HashMap(fetchHandler.customHeaders)
                headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
                val cachedTask = fetchHandler.configsCache.get()
                // Each step runs after the previous one succeeds. It starts from the cached
                // configs, fetches with the interval and headers, passes through `TaskLambda(23)`
                // inline, and then activates on the remote-config executor.
                val fetchTask = cachedTask
                    .continueWith(fetchHandler.executor, FetchContinuation(fetchHandler, minimumInterval, headers))
                    .thenOnSuccess(DirectExecutor.INSTANCE, TaskLambda(23))
                    .thenOnSuccess(executor, ActivateTask(remoteConfig))
                val listener = ConfigFetchListener(remoteConfig, fb)
                // The listener is delivered on the main thread. It is added before
                // `flushIfComplete` so it is already in the list when that flush runs.
                fetchTask.listeners.add(CompleteListenerEntry(TaskExecutorsHolder.mainThread, listener))
                fetchTask.flushIfComplete()

                val referrerClient = InstallReferrerClient.newBuilder(GptApp.app).build()
                // The listener receives the same client it connects, and this method does not wait
                // for the connection.
                referrerClient.startConnection(ReferrerListener(referrerClient))

                return Unit
            }
        }
    }

    /**
     * Callers pick the branch with `stage`, and only 0 takes the first branch. Either branch
     * throws `IllegalStateException` when its check fails.
     */
    fun resolveFile(): File {
        when (stage) {
            0 -> {
                val file = (value as FileDataStore).produceFile.invoke() as File
                val absolutePath = file.absolutePath
                // The path set is shared through `FileDataStore`, so the lock keeps check-and-add
                // atomic across threads.
                synchronized(FileDataStore.activeFilesLock) {
                    // `add` returns false when the absolute path is already registered, so opening
                    // a second store on one file fails here.
                    check(FileDataStore.activeFiles.add(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You " +
                                "should either maintain your DataStore as a singleton or confirm " +
                                "that there is no two DataStore's active on the same file (by " +
                                "confirming that the scope is cancelled)."
                    }
                }
                return file
            }

            else -> {
                // The extension is the text after the last dot: `settings.preferences_pb` passes,
                // while a name with no dot yields "" and fails the check.
                val file = (value as Function0<*>).invoke() as File

                val extension = file.name.substringAfterLast('.', "")
                check(extension == "preferences_pb") {
                    "File extension for file: $file does not match required extension for " +
                            "Preferences file: preferences_pb"
                }
                return file
            }
        }
    }


}
