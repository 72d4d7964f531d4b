/*
 * Holds six static i1.c_2 instances, each wrapping a content object from SchemeContentLambda or
 * ComposeSlotLambda3 with false and a fixed int, plus buttonLabel. Static initialisers run in
 * source order on first use of the class, so buttonLabel exists before the static block assigns
 * the other six.
 */
package app.ui.compose3;

public abstract class AudioPrefKeys {
    public static final i1.c_2 audioKeyA;
    public static final i1.c_2 audioKeyB;
    public static final i1.c_2 audioKeyC;
    public static final i1.c_2 audioKeyD;
    public static final i1.c_2 audioKeyE;
    public static final i1.c_2 audioKeyF;

    /** Toolbar slot (ToolbarButtonContent): a Text of the label its name points to. */
    public static final i1.c_2 buttonLabel = new i1.c_2(new app.media.ToolbarLabel(() -> com.brimevo.core.i18n.Strings.INSTANCE.getEnableAudio()), false, 0);
    static {
        audioKeyA = new i1.c_2(
            SchemeContentLambda.confirmExitButtonContent, false, -49923558);
        audioKeyB = new i1.c_2(
            SchemeContentLambda.exitCancelButtonContent, false, -150933204);
        // Each ComposeSlotLambda3 getter is called once here, so the field keeps the object
        // returned at class initialisation.
        audioKeyC = new i1.c_2(
            ComposeSlotLambda3.INSTANCE.getTrailingIconSlot(), false, -1979453520);
        audioKeyD = new i1.c_2(
            ComposeSlotLambda3.INSTANCE.getEnterExitPasswordText(), false, -1807039439);
        audioKeyE = new i1.c_2(
            ComposeSlotLambda3.INSTANCE.getPasswordLabelText(), false, -990967998);
        audioKeyF = new i1.c_2(
            ComposeSlotLambda3.INSTANCE.getEnterPasswordPlaceholderText(), false, 354786209);
    }
}
