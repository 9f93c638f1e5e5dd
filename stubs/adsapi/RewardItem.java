// Stand-in for the AdMob SDK (RewardItem): the reward a rewarded ad grants.
package adsapi;

public final class RewardItem {
    public final int amount;
    public final String type;

    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }
}
