// Stand-in for the AdMob SDK (platform adapter): the API-level specific helper used below Android O.
package support;

public class PlatformAdapter {
}
