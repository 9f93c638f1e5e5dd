package app.launch

import android.content.Context
import android.content.SharedPreferences
import gpt.zimindar.vpn.moneymoney.base.GptApp

/**
 * The device profile written once at the first start (StartupLambda stage 3) and the level check
 * that the configs' levels (Ad.level, GptInfo.autoCon, GptInfo.full) are compared with.
 */
object UserChecker {
    const val SIM_READY = "simReady"
    const val SIM_OPERATOR = "simOperator"
    const val REFERRER = "referrer"

    @JvmField
    val prefs: SharedPreferences = GptApp.app.getSharedPreferences("gpt_user", Context.MODE_PRIVATE)

    /**
     * The code holds no rule, so the plainest one from what the app stores: the device's level is
     * 0 for a developer device (developer settings on, or booted for adb), 1 for any other device,
     * and 2 when it also has a ready SIM whose country (the operator's first three digits, an MCC)
     * is known and not one of GptInfo.sNo. "Ln" passes when the device's level is at least n, so
     * "L0" always passes, "L1" (the default) passes on a plain device and "L2" needs the SIM
     * country; a missing level counts as the default "L1", an unreadable one fails.
     */
    @JvmStatic
    fun checkLevel(level: String?): Boolean {
        // "L2" and a bare "2" both require 2; a null level requires 1.
        val required = (level ?: "L1").removePrefix("L").toIntOrNull() ?: return false
        return deviceLevel() >= required
    }

    private fun deviceLevel(): Int {
        // Either flag alone drops the device to 0, whatever its SIM.
        if (prefs.getBoolean("isDebug", false) || prefs.getBoolean("isAdb", false)) return 0
        // take(3) of "310260" is "310"; an operator string shorter than three never counts as a
        // known country.
        val mcc = prefs.getString(SIM_OPERATOR, "").orEmpty().take(3)
        // A missing sNo list excludes no country.
        val simCountryOk = prefs.getBoolean(SIM_READY, false) && mcc.length == 3 &&
            mcc !in GptApp.appInfo.sNo.orEmpty()
        return if (simCountryOk) 2 else 1
    }
}
