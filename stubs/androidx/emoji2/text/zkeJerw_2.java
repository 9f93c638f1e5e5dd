// Stand-in for Firebase Remote Config (FirebaseRemoteConfigSettings.Builder): fetch timeout and minimum fetch interval in seconds.
package androidx.emoji2.text;

public final class zkeJerw_2 {
    public final int kind;
    /** Fetch timeout. */
    public long ZfoHr = 60L;
    /** Minimum interval between fetches; the fetch handler's default is 12 hours. */
    public long J_v9I7 = 43200L;

    public zkeJerw_2(int kind) {
        this.kind = kind;
    }
}
