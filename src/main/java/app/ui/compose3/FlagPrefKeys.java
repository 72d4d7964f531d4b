/*
 * Holds one static i1.c_2 wrapping a new ComposeSlotLambda2(2, 24) with false and a fixed int.
 */
package app.ui.compose3;

public abstract class FlagPrefKeys {
    public static final i1.c_2 flagKey;

    static {
        flagKey = new i1.c_2(
            new ComposeSlotLambda2(2, 24), false, 1355029151);
    }
}
