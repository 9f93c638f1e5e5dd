// Stand-in for the analytics SDK engine: one filter's result for one event or property, applied to an audience's FilterState.
package app.measurement;

import com.google.android.gms.internal.measurement.n0_2;

public final class FilterInput {
    public final n0_2 value;
    /** 0 for an event filter, 1 for a property filter. */
    public final int valueType;
    public final Boolean booleanValue;
    public final Boolean booleanFlag;
    public final Long eventTime;
    public final Long timestamp;

    public FilterInput(n0_2 value, int valueType, Boolean booleanValue, Boolean booleanFlag, Long eventTime, Long timestamp) {
        this.value = value;
        this.valueType = valueType;
        this.booleanValue = booleanValue;
        this.booleanFlag = booleanFlag;
        this.eventTime = eventTime;
        this.timestamp = timestamp;
    }
}
