/*
 * Builds, once at class load, an int array sized to the number of LazyThreadSafetyMode constants,
 * with slots 0, 1 and 2 holding 1, 2 and 3 for a switch to branch on.
 */
package af;

import kotlin.LazyThreadSafetyMode;

public abstract class f_2 {

    // Switch table indexed by enum ordinal.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mappings = new int[LazyThreadSafetyMode.values().length];
        // If an enum constant is absent at run time, NoSuchFieldError is caught and that slot
        // keeps its default 0.
        try {
            LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
            mappings[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
            mappings[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
            mappings[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mappings;
    }
}
