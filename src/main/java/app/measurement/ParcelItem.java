/*
 * Writes a label, a millisecond timestamp and an int priority into a Parcel as one framed object
 * whose fields have ids 1 to 3. CREATOR is the ParcelCreator that Android uses to read instances
 * back.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ObjectUtils;
import parcel.ParcelCreator;
import parcel.ParcelableBase;

public final class ParcelItem extends ParcelableBase {
    public static final Parcelable.Creator<ParcelItem> CREATOR = new ParcelCreator(22);

    public final int priority;
    public final String label;
    public final long timestampMillis;

    public ParcelItem(int priority, long timestampMillis, String label) {
        this.label = label;
        this.timestampMillis = timestampMillis;
        this.priority = priority;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i = ObjectUtils.beginObject(dest, 20293);
        ObjectUtils.writeString(dest, 1, label);
        // Each header gives the field id and the payload size in bytes: 8 for the long and 4 for
        // the int. finishObject then closes the frame that was opened at position i.
        ObjectUtils.writeHeader(dest, 2, 8);
        dest.writeLong(timestampMillis);
        ObjectUtils.writeHeader(dest, 3, 4);
        dest.writeInt(priority);
        ObjectUtils.finishObject(dest, i);
    }
}
