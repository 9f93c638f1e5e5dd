package app.ads2;

import adsapi.AdError;
import adsapi.FullScreenContentCallback;
import app.state.AdFlags;
import kotlin.jvm.functions.Function0;

/**
 * Full-screen content callback of a slot's ad. A show is counted on the slot (marked showing
 * until the ad is gone) and a click on its tag. Kind 1 (interstitial) runs the caller's onDone
 * once the ad is gone or failed; kind 2 (rewarded) saves the reward time when the ad granted its
 * reward, or when it could not show.
 */
public final class SlotContentCallback extends FullScreenContentCallback {
    public final BaseAd slot;
    /**
     * action is cast to Function0 only when run, so every kind must pass one.
     */
    public final Object action;
    public final int kind;

    public SlotContentCallback(BaseAd slot, Object action, int kind) {
        this.slot = slot;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // The flag stays true until dismissal or a failed show clears it.
        slot.isShowing = true;
        slot.recordShow();
    }

    @Override
    public final void onAdClicked() {
        AdPrefs.recordClick(slot.tag);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        slot.isShowing = false;
        // A rewarded ad closed without granting its reward runs nothing, so no time is saved.
        if (kind == 1 || AdFlags.adShown) {
            ((Function0) action).invoke();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // The slot keeps no ad that cannot show.
        slot.loadedAd = null;
        slot.isShowing = false;
        ((Function0) action).invoke();
    }
}
