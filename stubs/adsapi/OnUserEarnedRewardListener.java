// Stand-in for the AdMob SDK (OnUserEarnedRewardListener): told when a rewarded ad grants its reward.
package adsapi;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
