// Stand-in for the AdMob SDK (internal config holder): an on/off switch with a scale factor.
package support;

public final class ConfigHolder {
    public boolean enabled;
    public float factor;
}
