/*
 * Holds two static i1.c_2 instances wrapping SchemeContentLambda.appHardeningInfoCard and the
 * getIconSlotD result, each with false and a fixed int.
 */
package app.ui.compose3;

public abstract class MediaPrefKeys {
    public static final i1.c_2 mediaKeyA;
    public static final i1.c_2 mediaKeyB;

    static {
        mediaKeyA = new i1.c_2(
            SchemeContentLambda.appHardeningInfoCard, false, -990094835);
        mediaKeyB = new i1.c_2(
            ComposeSlotLambda3.INSTANCE.getIconSlotD(), false, -106693250);
    }
}
