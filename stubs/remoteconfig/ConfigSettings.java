// Stand-in for Firebase Remote Config (FirebaseRemoteConfigSettings.Builder): fetch timeout and minimum fetch interval in seconds.
package remoteconfig;

public final class ConfigSettings {
    public final int kind;
    /** Fetch timeout. */
    public long fetchTimeoutSeconds = 60L;
    /** Minimum interval between fetches; the fetch handler's default is 12 hours. */
    public long minimumFetchIntervalSeconds = 43200L;

    public ConfigSettings(int kind) {
        this.kind = kind;
    }
}
