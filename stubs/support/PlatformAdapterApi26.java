// Stand-in for the AdMob SDK (platform adapter): the API-level specific helper for Android O.
package support;

public class PlatformAdapterApi26 extends PlatformAdapter {
}
