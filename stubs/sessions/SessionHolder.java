// Stand-in for the AdMob SDK (internal SessionHolder): one of the ad service container's parts, tagged by its kind.
package sessions;

public final class SessionHolder {
    public final int kind;

    public SessionHolder(int kind) {
        this.kind = kind;
    }
}
