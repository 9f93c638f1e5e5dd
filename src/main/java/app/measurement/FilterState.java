/*
 * Accumulates results for filters keyed by integer id: two bit sets of boolean outcomes, the
 * latest event time per id, and lists of timestamps per id. A state is built either empty or from
 * stored values. Each applyFilter call then merges one FilterInput into these structures, dividing
 * times by 1000 before storing them. The dedup flag from the owner's config decides how the
 * timestamp lists grow.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.p3_2;

import framework.ScopedComponent;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

public final class FilterState {
    /**
     * True only for states made by the empty constructor.
     */
    public final boolean isNew;
    public com.google.android.gms.internal.measurement.vjEgc_2 filterDefinition;
    public final BitSet valueFlags;
    public final BitSet hasValueFlags;
    public final Map maxTimestamps;
    public final ArrayMap timestampLists;
    public final FilterHolder owner;
    public final String appId;

    /**
     * Restores a state from stored data; the bit sets and maxTimestamps map are kept as given, not
     * copied.
     */
    public FilterState(FilterHolder owner, String appId, com.google.android.gms.internal.measurement.vjEgc_2 filterDefinition, BitSet valueFlags, BitSet hasValueFlags, ArrayMap maxTimestamps, ArrayMap timestamps) {
        this.owner = owner;
        this.appId = appId;
        this.valueFlags = valueFlags;
        this.hasValueFlags = hasValueFlags;
        this.maxTimestamps = maxTimestamps;
        this.timestampLists = new ArrayMap();
        // Each stored single timestamp becomes a one-element list, e.g. {3: 42L} turns into {3:
        // [42]}.
        for (Integer key : (Iterable<Integer>) timestamps.keySet()) {
            int id = key.intValue();
            ArrayList list = new ArrayList();
            list.add((Long) timestamps.getOrDefault(Integer.valueOf(id), null));
            this.timestampLists.put(Integer.valueOf(id), list);
        }
        this.isNew = false;
        this.filterDefinition = filterDefinition;
    }

    /**
     * Empty state; filterDefinition stays null here.
     */
    public FilterState(FilterHolder owner, String appId) {
        this.owner = owner;
        this.appId = appId;
        this.isNew = true;
        this.valueFlags = new BitSet();
        this.hasValueFlags = new BitSet();
        this.maxTimestamps = new ArrayMap();
        this.timestampLists = new ArrayMap();
    }

    public final void applyFilter(FilterInput input) {
        int filterId;
        com.google.android.gms.internal.measurement.n0_2 value = input.value;
        int valueType = input.valueType;
        // valueType 0 reads the filter id from one input shape; any other value reads it from the
        // other.
        switch (valueType) {
            case 0:
                filterId = ((com.google.android.gms.internal.measurement.W6cHRA_2) value)._ITcFdt();
                break;
            default:
                filterId = ((com.google.android.gms.internal.measurement.A4lW_2) value).apkMgt();
                break;
        }
        Boolean hasValue = input.booleanValue;
        // A null value leaves the existing bit untouched; otherwise the bit is set or cleared.
        if (hasValue != null) {
            this.hasValueFlags.set(filterId, hasValue.booleanValue());
        }
        Boolean flag = input.booleanFlag;
        if (flag != null) {
            this.valueFlags.set(filterId, flag.booleanValue());
        }
        if (input.eventTime != null) {
            Map map = this.maxTimestamps;
            Integer key = filterId;
            Long previous = (Long) map.get(key);
            // Integer division truncates: eventTime 5999 gives 5, and it replaces the stored value
            // only if strictly greater, so a stored 5 stays.
            long seconds = input.eventTime / 1000;
            if (previous == null || seconds > previous.longValue()) {
                this.maxTimestamps.put(key, Long.valueOf(seconds));
            }
        }
        if (input.timestamp != null) {
            ArrayMap timestampMap = this.timestampLists;
            List list = (List) timestampMap.getOrDefault(filterId, null);
            if (list == null) {
                list = new ArrayList();
                timestampMap.put(filterId, list);
            }
            // For type 0 the list is emptied first, so it ends up holding only the newest
            // timestamp.
            switch (valueType) {
                case 0:
                    list.clear();
                    break;
            }
            p3_2.ZfoHr();
            ScopedComponent component = this.owner;
            MeasurementConfig config = component.getConfig();
            String appId = this.appId;
            // With the dedup flag on, a non-zero type also clears the list when the input value's
            // njxx() returns true.
            if (config.isEnabled(appId, FlagRegistry.FILTER_TIMESTAMP_DEDUP)) {
                switch (valueType) {
                    case 0:
                        break;
                    default:
                        if (((com.google.android.gms.internal.measurement.A4lW_2) input.value).njxx()) {
                            list.clear();
                            break;
                        }
                        break;
                }
            }
            p3_2.ZfoHr();
            Long timestamp = input.timestamp;
            // with the flag on, each timestamp (in seconds) is kept only once
            if (component.getConfig().isEnabled(appId, FlagRegistry.FILTER_TIMESTAMP_DEDUP)) {
                // E.g. the list holds [5] and timestamp is 5400: 5400/1000 is 5, already present,
                // so nothing is added.
                long seconds = timestamp / 1000;
                if (!list.contains(Long.valueOf(seconds))) {
                    list.add(Long.valueOf(seconds));
                    return;
                }
                return;
            }
            // Without the flag duplicates are kept: two inputs of 5400 give [5, 5].
            list.add(Long.valueOf(timestamp / 1000));
        }
    }
}
