// Stand-in for the AdMob SDK (AdRequest): the request a load is made with.
package adsapi;

public final class AdRequest {
    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
