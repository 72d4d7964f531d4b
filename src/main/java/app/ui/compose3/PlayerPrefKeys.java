/*
 * Holds two static i1.c_2 instances wrapping ComposeSlotLambda2.developerBadge and emptyContent,
 * each with false and a fixed int.
 */
package app.ui.compose3;

public abstract class PlayerPrefKeys {
    public static final i1.c_2 autoPlayKey;
    public static final i1.c_2 loopPlayKey;

    static {
        autoPlayKey = new i1.c_2(
            ComposeSlotLambda2.developerBadge, false, -2058043229);
        loopPlayKey = new i1.c_2(
            ComposeSlotLambda2.emptyContent, false, -1405232097);
    }
}
