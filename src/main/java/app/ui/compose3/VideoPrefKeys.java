/*
 * Holds ten static i1.c_2 instances, each wrapping an object returned by a
 * ComposeSlotLambda3.INSTANCE getter with false and a fixed int. The getters are called once, in
 * the static block, on first use of the class, so each field keeps the object returned at that
 * moment.
 */
package app.ui.compose3;

public abstract class VideoPrefKeys {
    public static final i1.c_2 videoKeyA;
    public static final i1.c_2 videoKeyB;
    public static final i1.c_2 videoKeyC;
    public static final i1.c_2 videoKeyD;
    public static final i1.c_2 videoKeyE;
    public static final i1.c_2 videoKeyF;
    public static final i1.c_2 videoKeyG;
    public static final i1.c_2 videoKeyH;
    public static final i1.c_2 videoKeyI;
    public static final i1.c_2 videoKeyJ;

    static {
        // Text and icon-slot getters alternate for the first six keys; the last four are all text
        // getters.
        videoKeyA = new i1.c_2(
            ComposeSlotLambda3.INSTANCE.getFixedTimeModeText(), false, 1098024350);
        videoKeyB = new i1.c_2(
            ComposeSlotLambda3.INSTANCE.getIconSlotA(), false, -668472384);
        videoKeyC = new i1.c_2(
            ComposeSlotLambda3.INSTANCE.getCountdownModeText(), false, 1891241557);
        videoKeyD = new i1.c_2(
            ComposeSlotLambda3.INSTANCE.getIconSlotB(), false, 799962103);
        videoKeyE = new i1.c_2(
            ComposeSlotLambda3.INSTANCE.getDurationModeText(), false, -2070452330);
        videoKeyF = new i1.c_2(
            ComposeSlotLambda3.INSTANCE.getIconSlotC(), false, 1133235512);
        videoKeyG = new i1.c_2(
            ComposeSlotLambda3.INSTANCE.getCountdownDurationText(), false, -750435018);
        videoKeyH = new i1.c_2(
            ComposeSlotLambda3.INSTANCE.getMinutesText(), false, 1565121160);
        videoKeyI = new i1.c_2(
            ComposeSlotLambda3.INSTANCE.getEmergencyPasswordText(), false, -1431945683);
        videoKeyJ = new i1.c_2(
            ComposeSlotLambda3.INSTANCE.getEmergencyPasswordHintText(), false, -1113577234);
    }
}
