// Stand-in for the encoder library's enum lookup: the constants of the enum a when-mapping table covers, chosen by kind.
package enums;

public final class EnumSupport {
    /** Kind 5: the five ways a field is encoded. */
    public enum FieldEncoding { DEFAULT, SIGNED, FIXED, PACKED, UNPACKED }

    public static Enum<?>[] values(int kind) {
        if (kind != 5) {
            throw new IllegalArgumentException("Unknown enum kind " + kind);
        }
        return FieldEncoding.values();
    }
}
