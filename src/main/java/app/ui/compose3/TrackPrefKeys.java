package app.ui.compose3;

/**
 * Both keys are final and built once in the static block below.
 */
public abstract class TrackPrefKeys {
    public static final i1.c_2 trackKeyA;
    public static final i1.c_2 trackKeyB;

    /** Toolbar slot (ToolbarButtonContent): a Text of the label its name points to. */
    public static final i1.c_2 buttonLabel = new i1.c_2(new app.media.ToolbarLabel(() -> com.brimevo.core.i18n.Strings.INSTANCE.getSave()), false, 0);
    static {
        trackKeyA = new i1.c_2(
            ComposeSlot.CANCEL_CONTENT_9, false, -1999017863);
        trackKeyB = new i1.c_2(
            SettingKey.settingKeyY, false, -290672796);
    }
}
