// Stand-in for Google Play services (measurement internals): writes and reads a nullable Parcelable inline (a presence int, then its fields).
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class VMHM_2 {
    public static final ClassLoader ZfoHr = VMHM_2.class.getClassLoader();

    public static void nV3f4n(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static Object ZfoHr(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
