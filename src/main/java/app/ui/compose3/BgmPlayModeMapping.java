/*
 * Builds once at class load an int table, indexed by BgmPlayMode ordinal, holding 1 for LOOP, 2
 * for SEQUENTIAL and 3 for SHUFFLE.
 */
package app.ui.compose3;

import com.brimevo.data.model.BgmPlayMode;

public abstract class BgmPlayModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BgmPlayMode.values().length];
        // Separate try blocks let a missing constant leave only its own slot at 0.
        try {
            mapping[BgmPlayMode.LOOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BgmPlayMode.SEQUENTIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BgmPlayMode.SHUFFLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
