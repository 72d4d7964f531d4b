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
        // Keys A to F pair a mode text with an icon slot, text first. Keep each pair adjacent when
        // reordering.
        videoKeyA = new i1.c_2(
            ComposeSlotLambda3.fixedTimeModeText, false, 1098024350);
        videoKeyB = new i1.c_2(
            ComposeSlotLambda3.iconSlotA, false, -668472384);
        videoKeyC = new i1.c_2(
            ComposeSlotLambda3.countdownModeText, false, 1891241557);
        videoKeyD = new i1.c_2(
            ComposeSlotLambda3.iconSlotB, false, 799962103);
        videoKeyE = new i1.c_2(
            ComposeSlotLambda3.durationModeText, false, -2070452330);
        videoKeyF = new i1.c_2(
            ComposeSlotLambda3.iconSlotC, false, 1133235512);
        // G to J each wrap a single text slot.
        videoKeyG = new i1.c_2(
            ComposeSlotLambda3.countdownDurationText, false, -750435018);
        videoKeyH = new i1.c_2(
            ComposeSlotLambda3.minutesText, false, 1565121160);
        videoKeyI = new i1.c_2(
            ComposeSlotLambda3.emergencyPasswordText, false, -1431945683);
        videoKeyJ = new i1.c_2(
            ComposeSlotLambda3.emergencyPasswordHintText, false, -1113577234);
    }
}
