/*
 * Holds the per-key tracker state of one MeasurementHost in public fields with guarded accessors.
 * Each getter and setter first runs the owner's app-context readiness checks. Each setter then ORs
 * into dirty whether the new value differs from the stored one, and no setter resets it.
 * setReferrer and setUserId turn empty input into null, setTags stores a copy, setMaxAgeMillis
 * rejects negatives, and consumeToken reads the token and then clears it through setToken.
 */
package app.measurement;

import android.text.TextUtils;

import common.ObjectUtils;
import validation.Checks;

import java.util.ArrayList;
import java.util.List;

public final class TrackerSettings {
    /**
     * Fixed at construction, where it is checked to be non-empty.
     */
    public final String key;
    public long eventTime;
    public long deviceId;
    public long lastSeenMillis;
    public long flushIntervalMillis;
    public long sampleRate;
    public int queueSize;
    public long maxAgeMillis;
    public boolean enabled;
    public long maxRetries;
    public long pollIntervalMillis;
    public long timeoutMillis;
    public long sessionTimeoutMillis;

    public String userId;
    public String screenName;
    public String sessionId;
    public String source;
    public String campaign;
    public String token;
    public String referrer;
    public String locale;

    public boolean active;
    public boolean paused;
    public boolean verified;
    // Set whenever a setter changes a stored value.
    public boolean dirty;
    public final MeasurementHost owner;
    /**
     * Holds the copy made by setTags, so later edits to the caller's list do not show up here.
     */
    public ArrayList tags;
    public long installId;
    /**
     * Boxed, so null is a third state apart from true and false; it starts as null.
     */
    public Boolean optedIn;
    public long startedAt;
    public long endedAt;
    public long lastUsedMillis;
    public long lastUpdateMillis;
    public String appName;

    public long startTime;
    public long expiryMillis;
    public long createdMillis;

    /**
     * Rejects a null owner and an empty key before assigning anything, then runs the same
     * readiness checks that every accessor runs. If those checks throw, the constructor throws and
     * no instance exists.
     */
    public TrackerSettings(MeasurementHost owner, String key) {
        super();
        Checks.checkNotNull(owner);
        Checks.checkNotEmpty(key);
        this.owner = owner;
        this.key = key;
        AppContext appContext = owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
    }

    public final void setCreatedMillis(long value) {
        // Every accessor in this class begins with these two calls on the owner's app context,
        // ensureInitialized and then ensureReady; if either throws, the field is neither read nor
        // written.
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        // Example: with createdMillis at 100, a call with 100 leaves dirty unchanged and a call
        // with 250 sets it true. Because of the OR, a later call that restores 100 does not clear
        // it.
        this.dirty |= this.createdMillis != value;
        this.createdMillis = value;
    }

    public final long getEventTime() {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        return this.eventTime;
    }

    public final void setEventTime(long value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= this.eventTime != value;
        this.eventTime = value;
    }

    public final void setSource(String value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        // String setters judge a change with ObjectUtils.equal rather than !=; unlike setReferrer
        // and setUserId, this setter stores an empty string as given.
        this.dirty |= !ObjectUtils.equal(this.source, value);
        this.source = value;
    }

    public final void setToken(String value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        // consumeToken clears the token through this setter, so the same dirty rule applies there.
        this.dirty |= !ObjectUtils.equal(this.token, value);
        this.token = value;
    }

    /**
     * No setter in this class writes active, so reading it never affects dirty.
     */
    public final boolean isActive() {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        return this.active;
    }

    public final void setLastUpdateMillis(long value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= this.lastUpdateMillis != value;
        this.lastUpdateMillis = value;
    }

    public final void setMaxRetries(long value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= this.maxRetries != value;
        this.maxRetries = value;
    }

    /**
     * Locale, like screen name, source, token and campaign, stores an empty string unchanged.
     */
    public final void setLocale(String value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= !ObjectUtils.equal(this.locale, value);
        this.locale = value;
    }

    public final boolean isPaused() {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        return this.paused;
    }

    /**
     * May return null, because optedIn starts as null; unbox it only after a null check.
     */
    public final Boolean getOptedIn() {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        return this.optedIn;
    }

    public final String getLocale() {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        return this.locale;
    }

    public final void setDeviceId(long value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= this.deviceId != value;
        this.deviceId = value;
    }

    public final void setLastSeenMillis(long value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= this.lastSeenMillis != value;
        this.lastSeenMillis = value;
    }

    public final void setTimeoutMillis(long value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= this.timeoutMillis != value;
        this.timeoutMillis = value;
    }

    public final void setFlushIntervalMillis(long value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= this.flushIntervalMillis != value;
        this.flushIntervalMillis = value;
    }

    public final long getEndedAt() {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        return this.endedAt;
    }

    public final void setSessionId(String value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= !ObjectUtils.equal(this.sessionId, value);
        this.sessionId = value;
    }

    public final void setLastUsedMillis(long value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= this.lastUsedMillis != value;
        this.lastUsedMillis = value;
    }

    /**
     * Any long is accepted here; among the setters, only setMaxAgeMillis checks its argument.
     */
    public final void setSampleRate(long value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= this.sampleRate != value;
        this.sampleRate = value;
    }

    public final void setEndedAt(long value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= this.endedAt != value;
        this.endedAt = value;
    }

    public final void setMaxAgeMillis(long value) {
        // The range check runs before the readiness checks, so a negative value is rejected and
        // never reaches the field, even when the app context is ready.
        Checks.checkArgument(value >= 0L);
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= this.maxAgeMillis != value;
        this.maxAgeMillis = value;
    }

    public final void setReferrer(String value) {
            AppContext appContext = this.owner.appContext;
            MeasurementHost.ensureInitialized(appContext);
            appContext.ensureReady();
            // TextUtils.isEmpty is true for null and for "", so both are stored as null. Example:
            // with referrer null, setReferrer("") compares null with null.
            if (TextUtils.isEmpty(value)) {
                value = null;
            }

            this.dirty |= !ObjectUtils.equal(this.referrer, value);
            this.referrer = value;
        }

    public final void setTags(List value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        // Unlike the other setters, this one skips the assignment when the lists are equal, so the
        // stored list instance is kept and dirty is untouched.
        if (!ObjectUtils.equal(this.tags, value)) {
            this.dirty = true;
            // new ArrayList copies the elements, so the caller can go on changing its own list; a
            // null argument stores null.
            this.tags = value != null ? new ArrayList(value) : null;
        }
    }

    /**
     * startTime and startedAt are separate fields with their own setters; writing one leaves the
     * other as it is.
     */
    public final void setStartTime(long value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= this.startTime != value;
        this.startTime = value;
    }

    public final String getScreenName() {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        return this.screenName;
    }

    public final void setScreenName(String value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= !ObjectUtils.equal(this.screenName, value);
        this.screenName = value;
    }

    public final void setStartedAt(long value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= this.startedAt != value;
        this.startedAt = value;
    }

    public final void setExpiryMillis(long value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= this.expiryMillis != value;
        this.expiryMillis = value;
    }

    public final void setInstallId(long value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= this.installId != value;
        this.installId = value;
    }

    // Returns the current token and clears it.
    public final String consumeToken() {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        // The value is read before setToken(null) runs, so the caller gets the old token; a second
        // call returns null, and dirty is set only if the token was not already equal to null.
        String currentToken = this.token;
        this.setToken(null);
        return currentToken;
    }

    public final void setUserId(String value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        // Empty input becomes null before the comparison. Example: with userId null, setUserId("")
        // leaves both userId and dirty as they were.
        if (TextUtils.isEmpty(value)) {
            value = null;
        }

        this.dirty |= !ObjectUtils.equal(this.userId, value);
        this.userId = value;
    }

    public final String getSource() {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        return this.source;
    }

    public final void setPollIntervalMillis(long value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= this.pollIntervalMillis != value;
        this.pollIntervalMillis = value;
    }

    /**
     * key is final, but getKey still runs the readiness checks, so it can throw even though the
     * value never changes.
     */
    public final String getKey() {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        return this.key;
    }

    /**
     * Values stored through setReferrer are never empty strings, because that setter turns "" into
     * null.
     */
    public final String getReferrer() {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        return this.referrer;
    }

    public final void setSessionTimeoutMillis(long value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= this.sessionTimeoutMillis != value;
        this.sessionTimeoutMillis = value;
    }

    /**
     * As with getReferrer, a userId set through setUserId is either null or non-empty.
     */
    public final String getUserId() {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        return this.userId;
    }

    /**
     * Booleans compare with !=, so a change from false to true, or back, marks dirty.
     */
    public final void setEnabled(boolean value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= this.enabled != value;
        this.enabled = value;
    }

    /**
     * Campaign is compared the same way as source: an empty string is stored as given, and
     * ObjectUtils.equal decides dirty.
     */
    public final void setCampaign(String value) {
        AppContext appContext = this.owner.appContext;
        MeasurementHost.ensureInitialized(appContext);
        appContext.ensureReady();
        this.dirty |= !ObjectUtils.equal(this.campaign, value);
        this.campaign = value;
    }
}
