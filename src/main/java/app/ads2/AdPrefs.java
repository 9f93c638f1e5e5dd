/*
 * Keeps app-wide ad state in static fields: thirteen lazily created ad objects, one per AdSlot, a
 * private SharedPreferences file of per-day click counters, and a formatter that keys those
 * counters by day. Each Lazy runs its AdSlot on the first getValue, so an ad object is built on
 * first access and reused after that. The getters cast that value to the type its slot produces.
 * The static initializer reads the application context from GptApp, so that context must be
 * available when this class loads.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

import gpt.zimindar.vpn.moneymoney.base.GptApp;
import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdPrefs {

    /**
     * Built from NATIVE_HOME, so its value is the NativeAdHolder labelled N_HOME.
     */
    public static final Lazy keyBannerSlot;
    public static final Lazy keyInterstitialSlot;
    public static final Lazy keyRewardSlot;
    public static final Lazy keyNativeSlotA;
    public static final Lazy keyNativeSlotB;
    public static final Lazy keyNativeSlotC;
    public static final Lazy keyNativeSlotD;
    public static final Lazy keyNativeSlotE;
    public static final Lazy keyNativeSlotF;
    public static final Lazy keyNativeSlotG;
    public static final Lazy keyNativeSlotH;
    public static final Lazy keyNativeSlotI;
    public static final Lazy keyNativeSlotJ;
    /**
     * Opened once, at class initialization, from the application context in private mode.
     */
    public static final SharedPreferences prefs;
    /**
     * The pattern gives an eight-digit day prefix, so each new day writes to new counter keys and
     * starts again from zero.
     */
    public static final SimpleDateFormat dateFormat;

    public static AdRemote remoteConfig = new AdRemote();

    static {
        keyBannerSlot = LazyKt.lazy(AdSlot.NATIVE_HOME);
        keyInterstitialSlot = LazyKt.lazy(AdSlot.NATIVE_RESULT);
        keyRewardSlot = LazyKt.lazy(AdSlot.NATIVE_SERVERS);
        keyNativeSlotA = LazyKt.lazy(AdSlot.NATIVE_ANIM);
        keyNativeSlotB = LazyKt.lazy(AdSlot.NATIVE_ANIM2);
        keyNativeSlotC = LazyKt.lazy(AdSlot.NATIVE_DIALOG);
        keyNativeSlotD = LazyKt.lazy(AdSlot.INTERSTITIAL_LOADING);
        keyNativeSlotE = LazyKt.lazy(AdSlot.INTERSTITIAL_ANIM);
        keyNativeSlotF = LazyKt.lazy(AdSlot.INTERSTITIAL_CON);
        keyNativeSlotG = LazyKt.lazy(AdSlot.INTERSTITIAL_DIS);
        keyNativeSlotH = LazyKt.lazy(AdSlot.INTERSTITIAL_OUT);
        keyNativeSlotI = LazyKt.lazy(AdSlot.INTERSTITIAL_IN);
        keyNativeSlotJ = LazyKt.lazy(AdSlot.EXTRA_SLOT);
        prefs = GptApp.INSTANCE.getContext()
                .getSharedPreferences("gpt_Ad", Context.MODE_PRIVATE);
        dateFormat = new SimpleDateFormat("yyyyMMdd");
    }

    /**
     * Increments two counters for today: a total under the day prefix plus allClick, and one per
     * tag under the day prefix plus the tag plus Click. For example, tag N_HOME with stored counts
     * 4 and 1 writes 5 and 2. Missing keys read as 0, so a day's first click stores 1 in each.
     */
    public static final void recordClick(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        String key = today();
        key = key + "allClick";
        SharedPreferences preferences = prefs;
        int allClicks = preferences.getInt(key, 0);
        key = today();
        key = key + tag + "Click";
        int clicks = preferences.getInt(key, 0);
        // commit writes synchronously on the calling thread and applies both puts in one edit.
        preferences.edit().putInt(today() + "allClick", allClicks + 1).putInt(today() + tag + "Click", clicks + 1).commit();
    }

    /**
     * Backed by INTERSTITIAL_DIS, so it returns the I_DIS interstitial, created on the first call.
     */
    public static final InterstitialAd getFullscreenAd() {
        Object value = keyNativeSlotG.getValue();
        return (InterstitialAd)value;
    }

    /**
     * Backed by INTERSTITIAL_IN, so it returns the I_IN interstitial.
     */
    public static final InterstitialAd getBannerAd() {
        Object value = keyNativeSlotI.getValue();
        return (InterstitialAd)value;
    }

    /**
     * Backed by INTERSTITIAL_OUT, so it returns the I_OUT interstitial.
     */
    public static final InterstitialAd getRewardAd() {
        Object value = keyNativeSlotH.getValue();
        return (InterstitialAd)value;
    }

    /**
     * Backed by INTERSTITIAL_CON, so it returns the I_CON interstitial.
     */
    public static final InterstitialAd getInterstitialAd() {
        Object value = keyNativeSlotF.getValue();
        return (InterstitialAd)value;
    }

    /**
     * The native getters map as follows: A is N_ANIM, B is N_HOME, C is N_DIALOG, D is N_ANIM2, E
     * is N_RESULT and F is N_SERVERS.
     */
    public static final NativeAdHolder getNativeAdA() {
        Object value = keyNativeSlotA.getValue();
        return (NativeAdHolder)value;
    }

    public static final NativeAdHolder getNativeAdB() {
        Object value = keyBannerSlot.getValue();
        return (NativeAdHolder)value;
    }

    public static final NativeAdHolder getNativeAdC() {
        Object value = keyNativeSlotC.getValue();
        return (NativeAdHolder)value;
    }

    public static final NativeAdHolder getNativeAdD() {
        Object value = keyNativeSlotB.getValue();
        return (NativeAdHolder)value;
    }

    public static final NativeAdHolder getNativeAdE() {
        Object value = keyInterstitialSlot.getValue();
        return (NativeAdHolder)value;
    }

    public static final NativeAdHolder getNativeAdF() {
        Object value = keyRewardSlot.getValue();
        return (NativeAdHolder)value;
    }

    /**
     * Formats the current device time as yyyyMMdd in the default time zone; recordClick calls it
     * for each key, so the day boundary follows the device clock.
     */
    public static final String today() {
        SimpleDateFormat format = dateFormat;
        Long now = System.currentTimeMillis();
        return format.format(now);
    }
}
