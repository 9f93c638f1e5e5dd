// Stand-in for the analytics SDK's component holder: keeps the component a posted task reports to.
package app.common;

public final class HostHolder {
    public final Object host;

    public HostHolder(Object host) {
        this.host = host;
    }
}
