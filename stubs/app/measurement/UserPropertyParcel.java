// Stand-in for the analytics SDK engine: one user property (name, origin, time set, value).
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;
import parcel.ParcelableBase;

public final class UserPropertyParcel extends ParcelableBase {
    public static final Parcelable.Creator<UserPropertyParcel> CREATOR = new ParcelCreator(31);
    public final String name;
    public final String origin;
    public final long timestamp;
    /** A String, Long or Double. */
    public final Object value;

    public UserPropertyParcel(String name, String origin, long timestamp, Object value) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(origin);
        dest.writeLong(timestamp);
        dest.writeValue(value);
    }
}
