// Stand-in for the analytics SDK's engagement timer: reports foreground time since its mark as the _et parameter.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import app.measurement.AppMainHost;
import app.measurement.DelayedPoster;

public final class a_2 {
    /** The AppMainHost this timer reports for. */
    public Object R6mW2;
    /** Reports again an hour after each report while in the foreground. */
    public DelayedPoster zkeJerw;
    /** elapsedRealtime of the last mark (resume or report). */
    public long W79oe4l;
    /** elapsedRealtime of the last report that was not a screen change. */
    public long WXJ6;

    /** Marks the start of foreground time and arms the hourly report. */
    public void onResume(long now) {
        W79oe4l = now;
        WXJ6 = now;
        zkeJerw.postDelayed2(3600000L);
    }

    /**
     * Reports the engagement since the mark. Less than a second is dropped unless forced; a screen
     * change reports through its own _vs event, so only other reports log _e.
     */
    public boolean nV3f4n(long now, boolean force, boolean screenChange) {
        AppMainHost host = (AppMainHost) R6mW2;
        long engaged = now - W79oe4l;
        if (!force && engaged < 1000L) {
            host.getLogSink().verbose.logWithArg(engaged, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        if (!screenChange) {
            engaged = now - WXJ6;
            WXJ6 = now;
            Bundle params = new Bundle();
            params.putLong("_et", engaged);
            host.getEvents().logEvent(System.currentTimeMillis(), params, "auto", "_e");
        }
        W79oe4l = now;
        zkeJerw.cancel();
        zkeJerw.postDelayed2(3600000L);
        return true;
    }
}
