// Stand-in for the AdMob SDK (AdRequest.Builder): the app adds nothing to its requests.
package adsapi;

public final class AdRequestBuilder {
    public final AdRequest build() {
        return new AdRequest(this);
    }
}
