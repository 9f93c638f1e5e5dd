// Stand-in for the analytics SDK engine: one logged event as the service receives it (name, origin, parameters, time).
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;
import parcel.ParcelableBase;

public final class SessionInfo extends ParcelableBase {
    public static final Parcelable.Creator<SessionInfo> CREATOR = new ParcelCreator(30);
    public final String name;
    public final String origin;
    public final BundleWrapper params;
    public final long timestamp;

    public SessionInfo(String name, String origin, BundleWrapper params, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }

    public SessionInfo(String name, String origin, Bundle params, long timestamp) {
        this(name, origin, new BundleWrapper(params), timestamp);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(origin);
        params.writeToParcel(dest, flags);
        dest.writeLong(timestamp);
    }
}
