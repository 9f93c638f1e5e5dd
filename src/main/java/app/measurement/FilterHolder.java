/*
 * Task component that holds one FilterState per filter id for a single app. filterMap and appId
 * are public and are not set by the constructor, so they must be assigned before getOrCreateFilter
 * runs. Each FilterState it creates keeps a reference back to this holder for config lookups.
 */
package app.measurement;

import androidx.collection.ArrayMap;

import java.util.HashSet;

public final class FilterHolder extends BaseTask {
    public HashSet seenFilterIds;
    public ArrayMap filterMap;
    public String appId;
    public Long lastEventTimestamp;
    public Long lastFlushTimestamp;

    public FilterHolder(AppContext2 context) {
        super(context);
    }

    @Override
    public final boolean onInitialize() {
        // No setup of its own, so initialize() marks it initialised.
        return false;
    }

    /**
     * Lazily creates the state for an id and caches it, so repeated calls for the same id share
     * one FilterState; an id mapped to null still returns null.
     */
    public final FilterState getOrCreateFilter(Integer filterId) {
        if (this.filterMap.containsKey(filterId)) {
            return (FilterState) this.filterMap.getOrDefault(filterId, null);
        }
        FilterState filter = new FilterState(this, this.appId);
        this.filterMap.put(filterId, filter);
        return filter;
    }
}
