/*
 * Waits the config's dis seconds, then, if AppState reports a refresh is due, refreshes it and
 * adds one to today's counter in Prefs, keyed by the formatted current time plus "DD".
 */
package app.launch

import app.prefs.Prefs
import state.AppState
import gpt.zimindar.vpn.moneymoney.base.GptApp
import kotlinx.coroutines.delay

class DailyCounterTask {
    suspend operator fun invoke() {
        delay(GptApp.appInfo.dis * 1000L)
        if (AppState.shouldRefresh()) {
            AppState.refresh()
            // Daily counter stored under the formatted date followed by "DD"
            with(Prefs.prefs) {
                val key = Prefs.format.format(System.currentTimeMillis()) + "DD"
                edit().putInt(Prefs.format.format(System.currentTimeMillis()) + "DD", getInt(key, 0) + 1).commit()
            }
        }
    }
}
