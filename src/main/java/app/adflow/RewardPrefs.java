package app.adflow;

import android.content.Context;
import android.content.SharedPreferences;

import gpt.zimindar.vpn.moneymoney.base.GptApp;

/**
 * The store of the time credits: "rew_seconds" earned with rewarded ads, and the day's free time.
 */
public final class RewardPrefs {
    /**
     * Read when the class loads, so GptApp's application must exist before this class is first
     * touched.
     */
    public static final SharedPreferences prefs =
            GptApp.Companion.getApp().getSharedPreferences("gpt_time", Context.MODE_PRIVATE);

    private RewardPrefs() {
    }
}
