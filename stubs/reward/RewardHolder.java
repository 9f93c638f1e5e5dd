// Stand-in for the AdMob SDK (internal RewardHolder): one of the ad service container's parts, tagged by its kind.
package reward;

public final class RewardHolder {
    public final int kind;

    public RewardHolder(int kind) {
        this.kind = kind;
    }
}
