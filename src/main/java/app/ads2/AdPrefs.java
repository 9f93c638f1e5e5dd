package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

import gpt.zimindar.vpn.moneymoney.base.GptApp;
import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;
import values.LazyValue;

public final class AdPrefs {

    public static final LazyValue keyBannerSlot;
    public static final LazyValue keyInterstitialSlot;
    public static final LazyValue keyRewardSlot;
    public static final LazyValue keyNativeSlotA;
    public static final LazyValue keyNativeSlotB;
    public static final LazyValue keyNativeSlotC;
    public static final LazyValue keyNativeSlotD;
    public static final LazyValue keyNativeSlotE;
    public static final LazyValue keyNativeSlotF;
    public static final LazyValue keyNativeSlotG;
    public static final LazyValue keyNativeSlotH;
    public static final LazyValue keyNativeSlotI;
    public static final LazyValue keyNativeSlotJ;
    public static final SharedPreferences prefs;
    public static final SimpleDateFormat dateFormat;

    public static AdRemote remoteConfig = new AdRemote();

    static {
        keyBannerSlot = new LazyValue(AdSlot.NATIVE_HOME);
        keyInterstitialSlot = new LazyValue(AdSlot.NATIVE_RESULT);
        keyRewardSlot = new LazyValue(AdSlot.NATIVE_SERVERS);
        keyNativeSlotA = new LazyValue(AdSlot.NATIVE_ANIM);
        keyNativeSlotB = new LazyValue(AdSlot.NATIVE_ANIM2);
        keyNativeSlotC = new LazyValue(AdSlot.NATIVE_DIALOG);
        keyNativeSlotD = new LazyValue(AdSlot.INTERSTITIAL_LOADING);
        keyNativeSlotE = new LazyValue(AdSlot.INTERSTITIAL_ANIM);
        keyNativeSlotF = new LazyValue(AdSlot.INTERSTITIAL_CON);
        keyNativeSlotG = new LazyValue(AdSlot.INTERSTITIAL_DIS);
        keyNativeSlotH = new LazyValue(AdSlot.INTERSTITIAL_OUT);
        keyNativeSlotI = new LazyValue(AdSlot.INTERSTITIAL_IN);
        keyNativeSlotJ = new LazyValue(AdSlot.EXTRA_SLOT);
        // Needs GptApp's context to exist before this class is first touched, since the static
        // block runs on first use.
        prefs = GptApp.INSTANCE.getContext()
                .getSharedPreferences("gpt_Ad", Context.MODE_PRIVATE);
        // Shared SimpleDateFormat, which is not thread-safe; calls from several threads at once
        // can garble dates.
        dateFormat = new SimpleDateFormat("yyyyMMdd");
    }

    public static final void recordClick(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // today() is called again for each key, so a call spanning midnight can read one day's
        // counts and write them under the next day's key.
        String key = today();
        key = key + "allClick";
        SharedPreferences preferences = prefs;
        int allClicks = preferences.getInt(key, 0);
        key = today();
        key = key + tag + "Click";
        int clicks = preferences.getInt(key, 0);
        // Both the daily total and the per-tag counter are bumped in one edit; keys carry a
        // yyyyMMdd prefix, so counts restart each day, e.g. "20240101allClick". commit() writes
        // synchronously.
        preferences.edit().putInt(today() + "allClick", allClicks + 1).putInt(today() + tag + "Click", clicks + 1).commit();
    }

    public static final InterstitialAd getFullscreenAd() {
        // Field names do not match slots: keyNativeSlotG lazily builds the INTERSTITIAL_DIS ad, so
        // go by the AdSlot each key was given.
        Object value = keyNativeSlotG.get();
        return (InterstitialAd)value;
    }

    public static final InterstitialAd getBannerAd() {
        Object value = keyNativeSlotI.get();
        return (InterstitialAd)value;
    }

    public static final InterstitialAd getRewardAd() {
        Object value = keyNativeSlotH.get();
        return (InterstitialAd)value;
    }

    public static final InterstitialAd getInterstitialAd() {
        Object value = keyNativeSlotF.get();
        return (InterstitialAd)value;
    }

    public static final NativeAdHolder getNativeAdA() {
        Object value = keyNativeSlotA.get();
        return (NativeAdHolder)value;
    }

    public static final NativeAdHolder getNativeAdB() {
        Object value = keyBannerSlot.get();
        return (NativeAdHolder)value;
    }

    public static final NativeAdHolder getNativeAdC() {
        Object value = keyNativeSlotC.get();
        return (NativeAdHolder)value;
    }

    public static final NativeAdHolder getNativeAdD() {
        Object value = keyNativeSlotB.get();
        return (NativeAdHolder)value;
    }

    public static final NativeAdHolder getNativeAdE() {
        Object value = keyInterstitialSlot.get();
        return (NativeAdHolder)value;
    }

    public static final NativeAdHolder getNativeAdF() {
        Object value = keyRewardSlot.get();
        return (NativeAdHolder)value;
    }

    public static final String today() {
        SimpleDateFormat format = dateFormat;
        Long now = System.currentTimeMillis();
        return format.format(now);
    }
}
