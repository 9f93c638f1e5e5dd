// Stand-in for the AdMob SDK (internal SessionStore): one of the ad service container's parts, tagged by its kind.
package store;

public final class SessionStore {
    public final int kind;

    public SessionStore(int kind) {
        this.kind = kind;
    }
}
