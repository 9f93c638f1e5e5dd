package state;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.adflow.RewardPrefs;
import app.prefs.Prefs;
import gpt.zimindar.vpn.moneymoney.base.GptApp;
import gpt.zimindar.vpn.moneymoney.others.GptServer;
import vpn.VpnManager;

/**
 * The app's connection and time state. The time left is the day's free time ("base_seconds",
 * renewed on a new day) plus the time earned with rewarded ads ("rew_seconds"); it counts down
 * once a second while the VPN is connected, free time first.
 */
public final class AppState {
    public static final AppState INSTANCE = new AppState();
    /** The day's free time: the configs carry no value for it, so it is fixed here. */
    public static final int FREE_SECONDS = 30 * 60;

    // The singleton's other names (instance, lazy holders) all lead to INSTANCE.
    public static final AppState data = INSTANCE;
    public static final Lazy instanceLazy = LazyKt.lazy(() -> INSTANCE);
    public static final Lazy lazyInstance = instanceLazy;
    public static final Lazy holder = LazyKt.lazy(instanceLazy::getValue);
    public static final Lazy stateLazy = LazyKt.lazy(instanceLazy::getValue);
    public static final Lazy state = LazyKt.lazy(instanceLazy::getValue);

    /** True from the core's "running" status until it fails or stops (or stop() is called). */
    public static boolean connected;
    /** Address of the server the VPN runs through, "" when not connected. */
    public static String currentIp = "";
    /**
     * Always set to the same value as currentIp, in setConnected.
     */
    public static String stateKey = "";

    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** The one-second countdown tick; re-posts itself while connected. */
    public static final Runnable hideRunnable = AppState::tick;

    private static final MutableLiveData<String> timeLive = new MutableLiveData<>();

    private AppState() {
    }

    /**
     * These four getters all return the same connected flag.
     */
    public static boolean isConnected() {
        return connected;
    }

    public static boolean isSucceeded() {
        return connected;
    }

    public static boolean isActive() {
        return connected;
    }

    public static boolean isEnabled() {
        return connected;
    }

    /** Sets the connected flag together with the address the ads record for their loads. */
    public static void setConnected(boolean on) {
        GptServer server = ServerHolder.selected;
        connected = on;
        // With no selected server the address stays "" even while connected.
        currentIp = on && server != null ? server.getIp() : "";
        stateKey = currentIp;
    }

    public static int getBaseSeconds() {
        return RewardPrefs.prefs.getInt("base_seconds", 0);
    }

    public static int getRewardSeconds() {
        return RewardPrefs.prefs.getInt("rew_seconds", 0);
    }

    /**
     * These two return the base seconds and the reward seconds.
     */
    public static int getUsedSlots() {
        return getBaseSeconds();
    }

    public static int getRemainingSlots() {
        return getRewardSeconds();
    }

    public static String formatSeconds(int seconds) {
        // Negative input shows as zero. 3725 gives 01:02:05. Hours do not wrap, so 90000 gives
        // 25:00:00.
        int s = Math.max(seconds, 0);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** The one LiveData with the formatted time left that the screens show. */
    public static MutableLiveData<String> getTimeLiveData() {
        return timeLive;
    }

    public static MutableLiveData<String> getRewardLive() {
        return timeLive;
    }

    public static MutableLiveData<String> getResultLiveData() {
        return timeLive;
    }

    /** Publishes the current time left. */
    public static void update() {
        String text = formatSeconds(getBaseSeconds() + getRewardSeconds());
        // setValue is allowed only on the main thread; other threads post instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            timeLive.setValue(text);
        } else {
            timeLive.postValue(text);
        }
    }

    private static String today() {
        // A new formatter is made on each call, since SimpleDateFormat is not thread-safe. The day
        // follows the device's time zone.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /** The delayed refresh (DailyCounterTask) runs at most GptInfo.max times a day, counted under today's "DD". */
    public static boolean shouldRefresh() {
        // The key is the yyyyMMdd date followed by "DD", so the count starts again at 0 each day.
        return Prefs.INSTANCE.getPrefs().getInt(today() + "DD", 0) < GptApp.appInfo.getMax();
    }

    /** Gives the day's free time once per day and publishes the time left. */
    public static void refresh() {
        // On a new day the free time is reset to 1800 seconds and any free time left from the day
        // before is dropped. Earned reward time is kept.
        if (!today().equals(RewardPrefs.prefs.getString("base_day", ""))) {
            RewardPrefs.prefs.edit().putString("base_day", today()).putInt("base_seconds", FREE_SECONDS).commit();
        }
        update();
    }

    /** Before the splash's auto-connect: the day's time and a selected server. */
    public static void prepare() {
        refresh();
        // The first server is picked only when none is selected and the list is not empty.
        if (ServerHolder.selected == null && !ServerHolder.servers.isEmpty()) {
            ServerHolder.selected = ServerHolder.servers.get(0);
        }
    }

    public static void stop() {
        // The flag is cleared first, so a tick that is still pending stops at its connected check.
        setConnected(false);
        VpnManager.stop();
    }

    private static void tick() {
        if (!connected) {
            return;
        }
        int base = getBaseSeconds();
        int reward = getRewardSeconds();
        SharedPreferences.Editor edit = RewardPrefs.prefs.edit();
        // Free time is used before reward time, one second per tick.
        if (base > 0) {
            edit.putInt("base_seconds", --base);
        } else if (reward > 0) {
            edit.putInt("rew_seconds", --reward);
        }
        // apply() updates the in-memory values at once, so update() already shows the new total.
        edit.apply();
        update();
        // base and reward hold the values after the decrement. For example, base 1 and reward 0
        // give 0 here, and the VPN stops on this tick.
        if (base + reward <= 0) {
            // Out of time: the VPN is stopped.
            stop();
            return;
        }
        // The tick re-posts itself only while time is left; nothing in this class posts the first
        // tick.
        handler.postDelayed(hideRunnable, 1000L);
    }
}
