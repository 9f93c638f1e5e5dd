/*
 * Wraps a set of rollout assignments as a value. Equality is set equality, which ignores order and
 * relies on RolloutAssignment's equals and hashCode.
 */
package app.rollout;

import java.util.HashSet;
import java.util.Set;

public final class RolloutsState {
    public final Set<RolloutAssignment> rolloutAssignments;

    public RolloutsState(HashSet hashSet) {
        // Stores the caller's set itself, so later changes to that set change this state's
        // equality and hash.
        this.rolloutAssignments = hashSet;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutsState) {
            Set set = ((RolloutsState) obj).rolloutAssignments;
            Set ownSet = this.rolloutAssignments;
            boolean equals = ownSet.equals(set);
            return equals;
        }
        return false;
    }

    public final int hashCode() {
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
