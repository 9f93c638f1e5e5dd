/*
 * Parcelable holder for a Bundle that exposes a copy of it, a numeric "value" entry, a key
 * iterator (BundleKeyIterator), and serialisation as a single field with id 2.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import parcel.ParcelableBase;
import parcel.ObjectUtils;
import parcel.ParcelCreator;

/**
 * Parcelable wrapper around a Bundle; a copy of the bundle is written to the parcel.
*/
public final class BundleWrapper extends ParcelableBase implements Iterable {

    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * new Bundle(Bundle) makes a shallow copy, so callers can add or remove keys without touching
     * the wrapped bundle, but any mutable values inside are still shared.
     */
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    /**
     * Bundle.getDouble returns 0.0 when "value" is missing, so this method never returns null; the
     * result is autoboxed to Double.
     */
    public final Double getValue() {
        return this.bundle.getDouble("value");
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final Iterator iterator() {
        return new BundleKeyIterator(this);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ObjectUtils.beginObject(dest, 20293);
        // The parcel gets a copy rather than the live field, so the bundle that is written is a
        // snapshot taken at this moment.
        ObjectUtils.writeBundle(dest, 2, copyBundle());
        ObjectUtils.finishObject(dest, header);
    }

    public static final Parcelable.Creator<BundleWrapper> CREATOR =
            new ParcelCreator(20);
}
