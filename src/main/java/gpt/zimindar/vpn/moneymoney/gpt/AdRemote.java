/*
 * Groups a list of Ad entries with overall display and click values, which default to 60, 15 and
 * an empty list.
 */
package gpt.zimindar.vpn.moneymoney.gpt;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.collections.CollectionsKt;

@Keep
public final class AdRemote {
    private int display = 60;
    private int click = 15;
    /**
     * Starts as an immutable empty list rather than null; setAds stores whatever list it is given,
     * null included.
     */
    private List<Ad> ads = CollectionsKt.emptyList();

    public final List<Ad> getAds() {
        return this.ads;
    }

    public final int getClick() {
        return this.click;
    }

    public final int getDisplay() {
        return this.display;
    }

    public final void setAds(List<Ad> ads) {
        this.ads = ads;
    }

    public final void setClick(int click) {
        this.click = click;
    }

    public final void setDisplay(int display) {
        this.display = display;
    }
}
