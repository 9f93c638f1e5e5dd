/*
 * Parcelable record of a user property and the conditions around it: a trigger event name and
 * event, a trigger timeout, and time-to-live with timed-out and expired events. It can be copied
 * field by field, and it is written to a parcel as numbered fields 2 to 12.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import common.Preconditions;
import parcel.ObjectUtils;
import parcel.ParcelCreator;

/** A user property together with the conditions under which it is set. */
public final class ConditionalProperty extends ParcelableBase {

    /** The name of the property to set */
    public String name;

    /** The package or origin that caused the change */
    public String origin;

    /** The value to set on the targeted property */
    public UserPropertyParcel value;

    /**
     * Stored as a long and written as field 5 with an 8-byte header.
     */
    public long creationTimestamp;

    /** Whether the ConditionalProperty is active or not. */
    public boolean active;

    /**
     * Name of the event that triggers the property, written as field 7.
     */
    public String triggerEventName;

    /**
     * Final, so it is fixed at construction; written as field 8.
     */
    public final SessionInfo triggerEvent;

    /**
     * Written as field 9 with an 8-byte header.
     */
    public long triggerTimeout;

    /**
     * Written as field 10.
     */
    public SessionInfo timedOutEvent;

    /**
     * Final; written as field 11 with an 8-byte header.
     */
    public final long timeToLive;

    /**
     * Final; written as field 12.
     */
    public final SessionInfo expiredEvent;

    public ConditionalProperty(
            String name,
            String origin,
            UserPropertyParcel value,
            long creationTimestamp,
            boolean active,
            String triggerEventName,
            SessionInfo triggerEvent,
            long triggerTimeout,
            SessionInfo timedOutEvent,
            long timeToLive,
            SessionInfo expiredEvent) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerEvent = triggerEvent;
        this.triggerTimeout = triggerTimeout;
        this.timedOutEvent = timedOutEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    /**
     * Copy constructor: every field, including value and the SessionInfo events, is assigned by
     * reference, so both objects share those instances.
     */
    public ConditionalProperty(ConditionalProperty that) {
        Preconditions.checkNotNull(that);
        this.name = that.name;
        this.origin = that.origin;
        this.value = that.value;
        this.creationTimestamp = that.creationTimestamp;
        this.active = that.active;
        this.triggerEventName = that.triggerEventName;
        this.triggerEvent = that.triggerEvent;
        this.triggerTimeout = that.triggerTimeout;
        this.timedOutEvent = that.timedOutEvent;
        this.timeToLive = that.timeToLive;
        this.expiredEvent = that.expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObject returns a position that finishObject needs later to complete the object
        // header, so the two calls must bracket every field write.
        int header = ObjectUtils.beginObject(dest, 20293);
        ObjectUtils.writeString(dest, 2, this.name);
        ObjectUtils.writeString(dest, 3, this.origin);
        ObjectUtils.writeParcelable(dest, 4, this.value, flags);
        // A header is written by hand before each primitive. The size 8 matches the long written
        // next, and the size 4 used for active matches the int written for it.
        ObjectUtils.writeHeader(dest, 5, 8);
        dest.writeLong(this.creationTimestamp);
        ObjectUtils.writeHeader(dest, 6, 4);
        // A boolean goes out as an int, 1 for true and 0 for false.
        dest.writeInt(this.active ? 1 : 0);
        ObjectUtils.writeString(dest, 7, this.triggerEventName);
        ObjectUtils.writeParcelable(dest, 8, this.triggerEvent, flags);
        ObjectUtils.writeHeader(dest, 9, 8);
        dest.writeLong(this.triggerTimeout);
        ObjectUtils.writeParcelable(dest, 10, this.timedOutEvent, flags);
        ObjectUtils.writeHeader(dest, 11, 8);
        dest.writeLong(this.timeToLive);
        ObjectUtils.writeParcelable(dest, 12, this.expiredEvent, flags);
        ObjectUtils.finishObject(dest, header);
    }

    /**
     * Instances are rebuilt from a parcel by ParcelCreator(18).
     */
    public static final Parcelable.Creator<app.measurement.ConditionalProperty> CREATOR =
            new ParcelCreator(18);
}
