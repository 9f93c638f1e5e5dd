// Stand-in for the measurement service: evaluates an upload's filter results per audience into the FilterHolder's states.
package app.measurement;

import androidx.collection.ArrayMap;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class UploadProcessor extends BaseTask {
    public UploadProcessor(AppContext2 owner) {
        super(owner);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    /** Starts a run for the app, then applies each audience's results to its (new or shared) state. */
    public Map<Integer, FilterState> evaluate(String appId, Map<Integer, List<FilterInput>> resultsByAudience) {
        FilterHolder holder = owner.filterHolder;
        holder.appId = appId;
        holder.filterMap = new ArrayMap();
        holder.seenFilterIds = new HashSet();
        for (Map.Entry<Integer, List<FilterInput>> audience : resultsByAudience.entrySet()) {
            FilterState state = holder.getOrCreateFilter(audience.getKey());
            for (FilterInput input : audience.getValue()) {
                holder.seenFilterIds.add(input.value.filterId);
                state.applyFilter(input);
            }
        }
        return holder.filterMap;
    }
}
