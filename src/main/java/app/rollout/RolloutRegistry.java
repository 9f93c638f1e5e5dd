package app.rollout;

import app.encoding.EncoderRegistry;
import app.encoding.builder.EncoderRegistryBuilder;

/**
 * Base type for assignments; the static block runs once, when the class is first initialized.
 */
public abstract class RolloutRegistry {
    public static final int defaultId;
    // Kept so the registered encoders can be used (in the SDK this is its JSON data encoder).
    public static final EncoderRegistryBuilder encoders;

    static {
        defaultId = 0;
        // Registers the same encoder for the base type and its concrete subclass.
        EncoderRegistry xy = new EncoderRegistryBuilder();
        // Both the base and the concrete type map to one encoder, so either declared type encodes
        // the same way.
        xy.register(RolloutRegistry.class, RolloutAssignmentEncoder.INSTANCE);
        xy.register(RolloutAssignment.class, RolloutAssignmentEncoder.INSTANCE);
        encoders = (EncoderRegistryBuilder) xy;
    }
}
