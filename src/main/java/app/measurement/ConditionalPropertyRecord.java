/*
 * Immutable record of a conditional property: its name, origin, timestamps and the three optional
 * event ids, plus an active marker. Both constructors run through the same checks, and copyWith
 * builds a changed copy instead of mutating, so every instance has passed validation.
 */
package app.measurement;

import checks.ArgumentChecks;

public final class ConditionalPropertyRecord {
    public final String name;
    public final String origin;
    public final long triggerTimestamp;
    public final long expiryTimestamp;
    public final long timeToLive;
    public final long creationTimestamp;
    public final long lastUpdated;
    public final Long triggerEvent;
    public final Long timeoutEvent;
    public final Long expiredEvent;
    public final Boolean active;

    /**
     * Copies every field except the three given ones, which replace timeoutEvent, expiredEvent and
     * active; the copy goes through the full constructor and its checks again.
     */
    public final ConditionalPropertyRecord copyWith(Long timeoutEvent, Long expiredEvent, Boolean active) {
        // Boolean.FALSE is turned into null, so active only ever holds TRUE or null after a copy;
        // for example copyWith(7L, null, false) yields active == null.
        Boolean activeValue = (active != null && !active.booleanValue()) ? null : active;
        return new ConditionalPropertyRecord(this.name, this.origin, this.triggerTimestamp, this.expiryTimestamp, this.timeToLive, this.creationTimestamp, this.lastUpdated, this.triggerEvent, timeoutEvent, expiredEvent, activeValue);
    }

    /**
     * Fresh record with all timestamps at zero and no events; zero passes the non-negative checks
     * below.
     */
    public ConditionalPropertyRecord(String name, String origin, long creationTimestamp) {
        this(name, origin, 0, 0, 0, creationTimestamp, 0, null, null, null, null);
    }

    public ConditionalPropertyRecord(String name, String origin, long triggerTimestamp, long expiryTimestamp, long timeToLive, long creationTimestamp, long lastUpdated, Long triggerEvent, Long timeoutEvent, Long expiredEvent, Boolean active) {
        // Name and origin must be non-empty, and triggerTimestamp, expiryTimestamp, timeToLive and
        // lastUpdated must be non-negative; creationTimestamp is stored without any check.
        ArgumentChecks.checkNotEmpty(name);
        ArgumentChecks.checkNotEmpty(origin);
        boolean valid = true;
        ArgumentChecks.checkArgument(triggerTimestamp >= 0);
        ArgumentChecks.checkArgument(expiryTimestamp >= 0);
        // Same test as timeToLive >= 0, since valid is always true here.
        ArgumentChecks.checkArgument(timeToLive < 0 ? false : valid);
        ArgumentChecks.checkArgument(lastUpdated >= 0);
        this.name = name;
        this.origin = origin;
        this.triggerTimestamp = triggerTimestamp;
        this.expiryTimestamp = expiryTimestamp;
        this.timeToLive = timeToLive;
        this.creationTimestamp = creationTimestamp;
        this.lastUpdated = lastUpdated;
        this.triggerEvent = triggerEvent;
        this.timeoutEvent = timeoutEvent;
        this.expiredEvent = expiredEvent;
        this.active = active;
    }
}
