package listeners;

import adsapi.OnUserEarnedRewardListener;
import adsapi.RewardItem;
import app.state.AdFlags;

/**
 * Marks that the rewarded ad granted its reward; the dismiss callback saves the time only then.
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    /**
     * kind is never read; every instance sets the same static flag.
     */
    public final int kind;

    public RewardListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        AdFlags.adShown = true;
    }
}
