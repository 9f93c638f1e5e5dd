/*
 * Holds one ad slot's state and decides when the slot may load. requestAd checks the loading flag,
 * the daily caps, the 40-minute age of a cached ad and the user level. It then picks the slot's
 * config from the remote ad list by tag, resets retries and calls the subclass's fetchAd.
 * Subclasses take ids from nextAdId and hand loaded ads to storeAd. recordShow empties the cache
 * and bumps the daily counters that isCapped reads. The static reportRevenue logs one impression's
 * revenue to three sinks.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;

import androidx.lifecycle.MutableLiveData;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.internal.measurement.CBkShlQ_2;
import com.google.android.gms.internal.measurement.p44Ny_2;

import adsapi.AdValue;
import analytics.Analytics;
import app.launch.UserChecker;
import crash.CrashShield;
import events.EventsLogger;
import events.EventsLoggerImpl;
import eventsupport.LoggerCompanion;
import purchase.PurchaseSettings;
import storage.RevenueStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import state.AppState;

import gpt.zimindar.vpn.moneymoney.base.GptApp;
import gpt.zimindar.vpn.moneymoney.gpt.Ad;
import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Currency;
import java.util.Iterator;

public abstract class BaseAd {

    /**
     * Slot key. It is matched against the remote config's ad tags and forms part of the per-day
     * AdPrefs counter keys, e.g. today() + tag + "Show".
     */
    public final String tag;
    /**
     * Cached ad, or null when none is held. storeAd sets it; recordShow and the staleness check in
     * requestAd clear it.
     */
    public Object loadedAd;

    /**
     * Wall-clock milliseconds at storeAd; 0 means no cached ad to age out.
     */
    public long loadTime;
    /**
     * Copied from storeAd; while a cached ad has it set, requestAd returns without fetching.
     */
    public boolean showOnLoad;
    public final MutableLiveData<Long> adState;

    /**
     * Set by a subclass's fetchAd while a load is in flight and cleared by storeAd; requestAd does
     * nothing while it is true.
     */
    public boolean loading;
    /** Set by the full-screen callback while the slot's ad is on screen. */
    public boolean isShowing;
    /**
     * Config for this slot. It starts as new Ad(tag) and is replaced on each requestAd; it
     * supplies the ids, the level and the per-slot display and click limits.
     */
    public Ad ad;

    /**
     * Ids handed out since the last requestAd; nextAdId stops at 2.
     */
    public int retryCount;

    public BaseAd(Class cls, String tag) {
        this.tag = tag;
        this.adState = new MutableLiveData<>(0L);
        this.ad = new Ad(this.tag);
    }

    /**
     * Logs one impression to analytics, the event logger and Adjust; valueMicros is divided by
     * 1000000, so every event and the running total are in currency units.
     */
    public static void reportRevenue(AdValue adValue, String network) {
        // Micros to currency units, e.g. valueMicros 1500 gives 0.0015.
        double value = adValue.valueMicros / 1000000.0;

        // Codes 0 to 3 map to named precision types; any other code gives "Invalid".
        int type = adValue.precisionType;
        String precisionType;
        if (type == 0) {
            precisionType = "UNKNOWN";
        } else if (type == 1) {
            precisionType = "ESTIMATED";
        } else if (type == 2) {
            precisionType = "PUBLISHER_PROVIDED";
        } else if (type != 3) {
            precisionType = "Invalid";
        } else {
            precisionType = "PRECISE";
        }

        Bundle bundle = new Bundle();
        bundle.putDouble("value", value);
        bundle.putString("currency", (String) adValue.currencyCode);
        bundle.putString("precisionType", precisionType);

        // First of the per-impression events: value, currency and precision go out as
        // Ad_Impression_Revenue.
        p44Ny_2 client = Analytics.getInstance().client;
        client.iq0zwfh(new CBkShlQ_2(client, null, "Ad_Impression_Revenue", bundle, false));

        SharedPreferences sharedPref = RevenueStore.prefs;
        SharedPreferences revenuePrefs = RevenueStore.prefs;

        // revenue is accumulated until it reaches the reporting threshold
        float cumulativeRevenue = revenuePrefs.getFloat("gpts", 0f) + ((float) value);
        // The sum is kept as a float in RevenueStore under "gpts", e.g. 0.004 stored plus 0.0015
        // gives 0.0055.
        double cumulativeDouble = cumulativeRevenue;

        // Example: 0.0095 stored plus 0.0015 gives 0.011, which is at least 0.01, so the total is
        // sent and the store resets to 0; 0.0055 would only be saved.
        if (cumulativeDouble >= 0.01) {
            Bundle bundle2 = new Bundle();
            bundle2.putDouble("value", cumulativeDouble);
            bundle2.putString("currency", (String) adValue.currencyCode);

            p44Ny_2 totalClient = Analytics.getInstance().client;
            totalClient.iq0zwfh(new CBkShlQ_2(totalClient, null, "Total_Ads_Revenue_001", bundle2, false));

            SharedPreferences.Editor edit = revenuePrefs.edit().putFloat("gpts", 0f);
            // commit writes synchronously, so the next impression reads the value just written.
            edit.commit();
        } else {
            SharedPreferences.Editor edit = revenuePrefs.edit().putFloat("gpts", cumulativeRevenue);
            edit.commit();
        }

        String currency = (String) adValue.currencyCode;
        // Same currency-unit amount as value, used for the purchase and Adjust events.
        double valueInMicros = (double) adValue.valueMicros / 1000000;

        LoggerCompanion companion = EventsLogger.companion;
        GptApp app = GptApp.Companion.get();
        EventsLogger logger = new EventsLogger(app);
        // Building from String.valueOf keeps the short decimal form, e.g. 0.0015, rather than the
        // exact binary expansion of the double.
        BigDecimal amount = new BigDecimal(String.valueOf(valueInMicros));
        // Currency.getInstance throws for a null or unknown code, which ends the method before the
        // purchase and Adjust events.
        Currency currencyInstance = Currency.getInstance(currency);

        // Converts the pair into a one-entry Bundle by value type; the precision name is a String,
        // so it takes the CharSequence branch.
        Pair[] params = {new Pair("precisionType", precisionType)};
        Bundle purchaseParams = new Bundle(1);
        Pair param = params[0];
        String key = (String) param.getFirst();
        Object paramValue = param.getSecond();
        if (paramValue == null) {
            purchaseParams.putString(key, null);
        } else if (paramValue instanceof Boolean) {
            purchaseParams.putBoolean(key, (Boolean) paramValue);
        } else if (paramValue instanceof Byte) {
            purchaseParams.putByte(key, ((Number) paramValue).byteValue());
        } else if (paramValue instanceof Character) {
            purchaseParams.putChar(key, (Character) paramValue);
        } else if (paramValue instanceof Double) {
            purchaseParams.putDouble(key, ((Number) paramValue).doubleValue());
        } else if (paramValue instanceof Float) {
            purchaseParams.putFloat(key, ((Number) paramValue).floatValue());
        } else if (paramValue instanceof Integer) {
            purchaseParams.putInt(key, ((Number) paramValue).intValue());
        } else if (paramValue instanceof Long) {
            purchaseParams.putLong(key, ((Number) paramValue).longValue());
        } else if (paramValue instanceof Short) {
            purchaseParams.putShort(key, ((Number) paramValue).shortValue());
        } else if (paramValue instanceof Bundle) {
            purchaseParams.putBundle(key, (Bundle) paramValue);
        } else if (paramValue instanceof CharSequence) {
            purchaseParams.putCharSequence(key, (CharSequence) paramValue);
        } else if (paramValue instanceof Parcelable) {
            purchaseParams.putParcelable(key, (Parcelable) paramValue);
        } else if (paramValue instanceof boolean[]) {
            purchaseParams.putBooleanArray(key, (boolean[]) paramValue);
        } else if (paramValue instanceof byte[]) {
            purchaseParams.putByteArray(key, (byte[]) paramValue);
        } else if (paramValue instanceof char[]) {
            purchaseParams.putCharArray(key, (char[]) paramValue);
        } else if (paramValue instanceof double[]) {
            purchaseParams.putDoubleArray(key, (double[]) paramValue);
        } else if (paramValue instanceof float[]) {
            purchaseParams.putFloatArray(key, (float[]) paramValue);
        } else if (paramValue instanceof int[]) {
            purchaseParams.putIntArray(key, (int[]) paramValue);
        } else if (paramValue instanceof long[]) {
            purchaseParams.putLongArray(key, (long[]) paramValue);
        } else if (paramValue instanceof short[]) {
            purchaseParams.putShortArray(key, (short[]) paramValue);
        } else if (paramValue instanceof Object[]) {
            // Object arrays are stored by component type; a component that is not Parcelable,
            // String, CharSequence or Serializable throws IllegalArgumentException.
            Class componentType = paramValue.getClass().getComponentType();
            Intrinsics.checkNotNull(componentType);
            if (Parcelable.class.isAssignableFrom(componentType)) {
                purchaseParams.putParcelableArray(key, (Parcelable[]) paramValue);
            } else if (String.class.isAssignableFrom(componentType)) {
                purchaseParams.putStringArray(key, (String[]) paramValue);
            } else if (CharSequence.class.isAssignableFrom(componentType)) {
                purchaseParams.putCharSequenceArray(key, (CharSequence[]) paramValue);
            } else {
                if (!Serializable.class.isAssignableFrom(componentType)) {
                    String canonicalName = componentType.getCanonicalName();
                    throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + key
                            + "\"");
                }
                purchaseParams.putSerializable(key, (Serializable) paramValue);
            }
        } else if (!(paramValue instanceof Serializable)) {
            if (paramValue instanceof IBinder) {
                purchaseParams.putBinder(key, (IBinder) paramValue);
            } else if (paramValue instanceof Size) {
                purchaseParams.putSize(key, (Size) paramValue);
            } else {
                if (!(paramValue instanceof SizeF)) {
                    String canonicalName = paramValue.getClass().getCanonicalName();
                    throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + "\"");
                }
                purchaseParams.putSizeF(key, (SizeF) paramValue);
            }
        } else {
            purchaseParams.putSerializable(key, (Serializable) paramValue);
        }

        EventsLoggerImpl loggerImpl = logger.impl;
        // Skipped while CrashShield flags the logger. Any throwable from logging goes to
        // CrashShield instead of propagating, so the Adjust step below still runs.
        if (!CrashShield.isCrashing(loggerImpl)) {
            try {
                // The warning does not block the purchase event that follows.
                if (PurchaseSettings.isAutoLoggingEnabled()) {
                    Log.w(EventsLoggerImpl.TAG,
                            "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
                }
                loggerImpl.logPurchase(amount, currencyInstance, purchaseParams, false);
            } catch (Throwable e) {
                CrashShield.handleThrowable(loggerImpl, e);
            }
        }

        // Adjust gets the amount in currency units, the currency code and the caller's network
        // name.
        AdjustAdRevenue adj = new AdjustAdRevenue("admob_sdk");
        adj.setRevenue(valueInMicros, currency);
        adj.setAdRevenueNetwork(network);
        Adjust.trackAdRevenue(adj);
    }

    /**
     * True once any of four daily counters reaches its limit: all shows against the remote display
     * limit, all clicks against the remote click limit, and this slot's shows and clicks against
     * ad's limits. Keys are prefixed with today(), so the counts restart each day. Example: remote
     * display 10 and allShow 10 gives true. A limit of 0 always caps.
     */
    public final boolean isCapped() {
        AdRemote remote = AdPrefs.remoteConfig;
        Intrinsics.checkNotNullParameter(ad, "ad");
        SharedPreferences prefs = AdPrefs.prefs;
        int allShows = prefs.getInt(AdPrefs.today() + "allShow", 0);
        int allClicks = prefs.getInt(AdPrefs.today() + "allClick", 0);
        int tagShows = prefs.getInt(AdPrefs.today() + ad.getTag() + "Show", 0);
        int tagClicks = prefs.getInt(AdPrefs.today() + ad.getTag() + "Click", 0);
        return allShows >= AdPrefs.remoteConfig.getDisplay() || allClicks >= AdPrefs.remoteConfig.getClick() || tagShows >= ad.getDisplay() || tagClicks >= ad.getClick();
    }

    public abstract void fetchAd();

    /**
     * Each guard returns without fetching. A cached ad older than 40 minutes is dropped, and only
     * a later call fetches its replacement.
     */
    public final void requestAd() {
        if (loading) {
            return;
        }
        if (isCapped()) {
            return;
        }
        // Drops a cached ad loaded more than 40 minutes (2400000 ms) ago.
        if (loadTime != 0L && System.currentTimeMillis() - loadTime > 2400000) {
            loadTime = 0L;
            loadedAd = null;
            return;
        }
        // With a cached ad held, a refetch happens only when showOnLoad is false and AppState
        // reports a connection. With no cached ad, the fetch goes ahead whatever the connection
        // state.
        if (loadedAd != null) {
            if (showOnLoad) {
                return;
            }
            AppState stateData = AppState.data;
            if (!AppState.isConnected()) {
                return;
            }
        }
        AdRemote remote = AdPrefs.remoteConfig;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Object obj;
        // Linear search for the first remote entry whose tag equals this slot's tag; with none, a
        // default Ad(tag) is used.
        Iterator it = AdPrefs.remoteConfig.getAds().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((Ad) obj).getTag(), tag)) {
                break;
            }
        }
        Ad matchedAd = (Ad) obj;
        if (matchedAd == null) {
            matchedAd = new Ad(tag);
        }


        // ad is replaced before the level check, so the slot keeps the new config even when the
        // level check then stops the fetch.
        ad = matchedAd;
        // Resetting here gives each request a fresh two-attempt budget in nextAdId.
        retryCount = 0;
        SharedPreferences userPrefs = UserChecker.prefs;
        if (!UserChecker.checkLevel(matchedAd.getLevel())) {
            return;
        }
        fetchAd();
    }

    /** The callers' name for requestAd. */
    public final void load() {
        requestAd();
    }

    /**
     * Returns the same ids string on each call, at most twice per requestAd. Example: retryCount 0
     * returns ids and becomes 1, the next call returns ids and makes it 2, and a third call
     * returns null. A null or empty ids string always gives null.
     */
    public final String nextAdId() {
        if (ad.getIds() == null || ad.getIds().length() == 0 || retryCount >= 2) {
            return null;
        }
        retryCount++;
        return ad.getIds();
    }

    public final void recordShow() {
        // The cache is cleared and loadTime zeroed before requestAd below, so that call is not
        // stopped by the cached-ad or staleness checks.
        loadedAd = null;
        showOnLoad = false;
        loadTime = 0L;
        // Only these two slots refetch at once. isCapped inside requestAd still sees the counts
        // from before this show, since they are bumped afterwards.
        if (Intrinsics.areEqual(tag, "N_HOME") || Intrinsics.areEqual(tag, "N_DIALOG")) {
            requestAd();
        }
        AdRemote remote = AdPrefs.remoteConfig;
        String tag = this.tag;
        Intrinsics.checkNotNullParameter(tag, "tag");
        SharedPreferences prefs = AdPrefs.prefs;
        int allShows = prefs.getInt(AdPrefs.today() + "allShow", 0);
        int tagShows = prefs.getInt(AdPrefs.today() + tag + "Show", 0);
        SharedPreferences.Editor edit = prefs.edit();
        // Adds one to today's overall and per-slot show counts, which isCapped reads.
        edit.putInt(AdPrefs.today() + "allShow", allShows + 1).putInt(AdPrefs.today() + tag + "Show", tagShows + 1).commit();
    }

    /**
     * loadIp and loadAdId must be non-null. Clearing loading lets requestAd run again, and
     * loadTime starts the 40-minute window.
     */
    public final void storeAd(Object obj, String loadIp, String loadAdId, boolean showOnLoad) {
        Intrinsics.checkNotNullParameter(loadIp, "loadIp");
        Intrinsics.checkNotNullParameter(loadAdId, "loadAdId");

        this.loadedAd = obj;
        this.showOnLoad = showOnLoad;
        this.loadTime = System.currentTimeMillis();
        this.loading = false;
    }
}
