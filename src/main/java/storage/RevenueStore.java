package storage;

import android.content.Context;
import android.content.SharedPreferences;

import gpt.zimindar.vpn.moneymoney.base.GptApp;

/**
 * Where BaseAd.reportRevenue keeps the ad revenue not yet reported as a total ("gpts").
 */
public final class RevenueStore {
    /**
     * Opened the first time the class is used, so GptApp's app must already be set by then.
     */
    public static final SharedPreferences prefs =
            GptApp.Companion.getApp().getSharedPreferences("gpt_revenue", Context.MODE_PRIVATE);

    private RevenueStore() {
    }
}
