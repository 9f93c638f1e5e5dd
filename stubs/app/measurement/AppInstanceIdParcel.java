// Stand-in for the analytics SDK engine: the app instance id the service assigned.
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;
import parcel.ParcelableBase;

public final class AppInstanceIdParcel extends ParcelableBase {
    public static final Parcelable.Creator<AppInstanceIdParcel> CREATOR = new ParcelCreator(33);
    public final String id;

    public AppInstanceIdParcel(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }
}
