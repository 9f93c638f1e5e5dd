// Stand-in for the AdMob SDK (internal BannerLoader): one of the ad service container's parts; it holds no state here.
package support;

public final class BannerLoader {
}
