package app.prefs

import android.content.Context
import android.content.SharedPreferences
import gpt.zimindar.vpn.moneymoney.base.GptApp
import java.text.SimpleDateFormat
import java.util.Locale

/** The daily counters ("yyyyMMdd" + name), like the ads' daily keys. */
object Prefs {
    /**
     * A getter, so each read asks the app for the store rather than keeping a field.
     */
    val prefs: SharedPreferences
        get() = GptApp.app.getSharedPreferences("gpt_daily", Context.MODE_PRIVATE)

    val format = SimpleDateFormat("yyyyMMdd", Locale.US)
}
