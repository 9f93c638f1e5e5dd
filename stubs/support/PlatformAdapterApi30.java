// Stand-in for the AdMob SDK (platform adapter): the API-level specific helper for Android R and newer.
package support;

public class PlatformAdapterApi30 extends PlatformAdapterApi28 {
}
