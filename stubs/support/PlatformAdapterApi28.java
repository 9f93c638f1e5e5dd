// Stand-in for the AdMob SDK (platform adapter): the API-level specific helper for Android P.
package support;

public class PlatformAdapterApi28 extends PlatformAdapterApi26 {
}
