// Stand-in for the analytics SDK engine: the one registry of the engine's remote flags, each with its default and supplier.
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    /** Every flag; a worker-thread read of any flag refreshes the cached value of all of them. */
    public static final List<FlagValue> flags = new ArrayList<>();

    public static final FlagValue EVENT_FLAG = add("i5_2.J_v9I7", false, BooleanFlagSupplier4.INSTANCE);
    public static final FlagValue FILTER_TIMESTAMP_DEDUP = add("r3_2.J_v9I7", false, BooleanFlagSupplierTwo.INSTANCE);
    /** Longest screen class name kept. */
    public static final FlagValue MAX_NAME_LENGTH = add("u2_2.qarDJX", 100, IntFlagSupplier.INSTANCE);
    /** Delay from the first queued event to its upload. */
    public static final FlagValue UPLOAD_DELAY = add("u2_2._S2izQ", 3600000L, LongFlagSupplier.INSTANCE);

    static {
        add("u2_2.PORBiy4", 0, BatchSizeFlag.INSTANCE);
        add("e4_2.ZfoHr", false, BooleanFlag2.INSTANCE);
        add("w4_2._FHB", false, BooleanFlagProvider.INSTANCE);
        add("c5_2.ZfoHr", false, BooleanFlagProvider2.INSTANCE);
        add("w4_2.h4m0d", false, BooleanFlagSupplier.INSTANCE);
        add("z5_2.ZfoHr", false, BooleanFlagSupplier2.INSTANCE);
        add("f3_2.iq0zwfh", false, BooleanFlagSupplier3.INSTANCE);
        add("n5_2.ZfoHr", false, BooleanFlagSupplier5.INSTANCE);
        add("q4_2.J_v9I7", 0.0, DoubleFlagSupplier.INSTANCE);
        add("d4_2.ZfoHr", false, ExperimentBooleanFlag.INSTANCE);
        add("u2_2.R5qyTNk", 0, IntFlagSupplier2.INSTANCE);
        add("u2_2.PDxynr", 0, IntFlagSupplier3.INSTANCE);
        add("u2_2.noMTM", 0, IntFlagSupplierAlt.INSTANCE);
        add("u2_2.J_v9I7", 0L, LongFlagProvider.INSTANCE);
        add("u2_2.R6mW2", 0L, LongFlagSupplier2.INSTANCE);
        add("u2_2.apkMgt", 0L, LongFlagSupplier3.INSTANCE);
        add("u2_2.kP1o", 0L, LongFlagSupplier4.INSTANCE);
        add("u2_2.xdidM2q", 0L, LongFlagSupplier5.INSTANCE);
        add("u2_2.TDBLp", 0L, LongFlagSupplierAlt.INSTANCE);
        add("u2_2.EMpnUi", 0, LongToIntFlagSupplier.INSTANCE);
        add("u2_2.W79oe4l", "", StringFlagProvider.INSTANCE);
        add("u2_2.WXJ6", "", StringFlagSupplier.INSTANCE);
        add("u2_2.iUza4tR", "", StringFlagSupplier2.INSTANCE);
        add("y3_2.J_v9I7", false, ToggleFlagHolder.INSTANCE);
        add("q4_2.ZfoHr", false, ToggleFlagProvider.INSTANCE);
        add("w4_2.ZfoHr", false, ToggleFlagProvider2.INSTANCE);
        add("t2_2.ZfoHr", false, ToggleFlagSupplier.INSTANCE);
    }

    private static FlagValue add(String name, Object defaultValue, ValueSupplier supplier) {
        FlagValue flag = new FlagValue(name, defaultValue, defaultValue, supplier);
        flags.add(flag);
        return flag;
    }
}
