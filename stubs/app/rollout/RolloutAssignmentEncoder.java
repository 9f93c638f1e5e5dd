// Stand-in for Firebase Remote Config interop (AutoRolloutAssignmentEncoder): writes a rollout assignment's fields as JSON.
package app.rollout;

import org.json.JSONException;
import org.json.JSONObject;

import app.encoding.ObjectEncoder;

public final class RolloutAssignmentEncoder implements ObjectEncoder<RolloutRegistry> {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

    private RolloutAssignmentEncoder() {
    }

    @Override
    public void encode(RolloutRegistry value, JSONObject out) throws JSONException {
        RolloutAssignment assignment = (RolloutAssignment) value;
        out.put("rolloutId", assignment.rolloutId);
        out.put("variantId", assignment.variantId);
        out.put("parameterKey", assignment.parameterKey);
        out.put("parameterValue", assignment.parameterValue);
        out.put("templateVersion", assignment.templateVersion);
    }
}
