/*
 * Runs as a coroutine body: it polls the activity's lifecycle every 200 ms until it reaches
 * RESUMED, then shows the shared native ad B in the main layout's ad view.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import app.ads2.AdPrefs
import gpt.zimindar.vpn.moneymoney.pages.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ui.binding.MainBinding

class LoadBannerAdTask(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Wait until the activity is in the foreground before showing the ad
        while (activity.lifecycle.currentState != Lifecycle.State.RESUMED) {
            delay(200)
        }

        with(AdPrefs.getNativeAdB()) {
            // The content binding must be a MainBinding or this cast throws.
            showInLayout(activity.lifecycle, (activity.getContentBinding() as MainBinding).adView, false)
        }
    }
}
