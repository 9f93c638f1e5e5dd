// Stand-in for the analytics SDK engine: the calling app's metadata parcel (package, app id, consent) sent with each service call.
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;
import parcel.ParcelableBase;

public final class ServiceCallback extends ParcelableBase {
    public static final Parcelable.Creator<ServiceCallback> CREATOR = new ParcelCreator(32);
    public final String packageName;
    public final String googleAppId;
    public final String consent;
    public final String dmaConsent;

    public ServiceCallback(String packageName, String googleAppId, String consent, String dmaConsent) {
        this.packageName = packageName;
        this.googleAppId = googleAppId;
        this.consent = consent;
        this.dmaConsent = dmaConsent;
    }

    public String getGoogleAppId() {
        return googleAppId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(googleAppId);
        dest.writeString(consent);
        dest.writeString(dmaConsent);
    }
}
