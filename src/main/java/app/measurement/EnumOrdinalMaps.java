/*
 * Two lookup tables indexed by ordinal, each sized to the length of EnumSupport.values(5). Each
 * table maps four chosen slots to the values 1 through 4; every slot not assigned stays 0.
 */
package app.measurement;

import enums.EnumSupport;

public abstract class EnumOrdinalMaps {
    public static final int[] firstOrdinalMap;
    public static final int[] secondOrdinalMap;

    static {
        firstOrdinalMap = new int[EnumSupport.values(5).length];
        try {
            // Each assignment sits in its own try block so that a NoSuchFieldError on one entry
            // skips only that entry.
            firstOrdinalMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            firstOrdinalMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            firstOrdinalMap[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            firstOrdinalMap[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        // The second table uses a different order: slots 0, 1, 4 and 3 get 1, 2, 3 and 4, and slot
        // 2 stays 0.
        secondOrdinalMap = new int[EnumSupport.values(5).length];
        try {
            secondOrdinalMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            secondOrdinalMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            secondOrdinalMap[4] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            secondOrdinalMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
