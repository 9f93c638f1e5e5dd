/*
 * Holds one rollout assignment as five immutable public fields and gives it value semantics. Two
 * instances are equal exactly when all five fields match, and hashCode mixes the same five fields,
 * so equal instances hash alike. RolloutsState keeps these in a set, so its equality and hashing
 * depend on these two methods.
 */
package app.rollout;

public final class RolloutAssignment extends RolloutRegistry {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    /**
     * Compares the four strings in declaration order, then the version, and returns false at the
     * first mismatch. Each of this instance's strings is dereferenced, so all of them must be
     * non-null.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RolloutRegistry)) {
            return false;
        }
        RolloutRegistry rolloutRegistry = (RolloutRegistry) obj;
        String otherRolloutId = ((RolloutAssignment) rolloutRegistry).rolloutId;
        String ownRolloutId = this.rolloutId;
        if (!ownRolloutId.equals(otherRolloutId)) {
            return false;
        }
        RolloutAssignment rolloutAssignment = (RolloutAssignment) rolloutRegistry;
        String otherVariantId = rolloutAssignment.variantId;
        String ownVariantId = this.variantId;
        if (!ownVariantId.equals(otherVariantId)) {
            return false;
        }
        String otherParameterKey = rolloutAssignment.parameterKey;
        String ownParameterKey = this.parameterKey;
        if (!ownParameterKey.equals(otherParameterKey)) {
            return false;
        }
        String otherParameterValue = rolloutAssignment.parameterValue;
        String ownParameterValue = this.parameterValue;
        return ownParameterValue.equals(otherParameterValue) && this.templateVersion == rolloutAssignment.templateVersion;
    }

    public final int hashCode() {
        // Each string hash is XORed into the running value, which is then multiplied by 1000003,
        // so the same strings placed in different fields usually give different hashes.
        int hashCode = (((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003;
        long j = this.templateVersion;
        // Folds the 64-bit version into 32 bits by XORing its high half onto its low half; for a
        // version of 5 the high half is zero, so the fold contributes 5.
        return ((int) (j ^ (j >>> 32))) ^ hashCode;
    }

    public final String toString() {
        return "RolloutAssignment{rolloutId=" + this.rolloutId + ", variantId=" + this.variantId + ", parameterKey=" + this.parameterKey + ", parameterValue=" + this.parameterValue + ", templateVersion=" + this.templateVersion + "}";
    }
}
