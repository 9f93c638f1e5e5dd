// Stand-in for the AdMob SDK (RequestConfigurationParcel): the request configuration's tags as sent to the SDK.
package ads;

import adrequest.RequestSettings;

public final class RequestConfigurationParcel {
    public final int childDirectedTag;
    public final int underAgeTag;

    public RequestConfigurationParcel(RequestSettings settings) {
        this.childDirectedTag = settings.childDirectedTag;
        this.underAgeTag = settings.underAgeTag;
    }
}
