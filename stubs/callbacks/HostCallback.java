// Stand-in for the analytics SDK's multiplexed callbacks: kind 12 reports the engagement time of its AppMainHost.
package callbacks;

import android.os.SystemClock;

import app.measurement.AppMainHost;

public final class HostCallback implements Runnable {
    public final int kind;
    public final Object target;

    public HostCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((AppMainHost) target).requestState.nV3f4n(SystemClock.elapsedRealtime(), false, false);
    }
}
