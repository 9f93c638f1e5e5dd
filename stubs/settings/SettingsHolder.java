// Stand-in for the AdMob SDK (settings holder): the current and pending settings, their listener and owner.
package settings;

public final class SettingsHolder {
    public Object current;
    public boolean active;
    public Object pending;
    public Object listener;
    public Object owner;
}
