/*
 * Holds nine static i1.c_2 instances, each pairing a content object from CategoryLabelContent,
 * SettingKey or ComposeSlot with false and a fixed int. All nine are assigned once, in the static
 * block, on first use of the class.
 */
package app.ui.compose3;

public abstract class ConfigPrefKeys {
    public static final i1.c_2 configKeyA;
    public static final i1.c_2 configKeyB;
    public static final i1.c_2 configKeyC;
    public static final i1.c_2 configKeyD;
    public static final i1.c_2 configKeyE;
    public static final i1.c_2 configKeyF;
    public static final i1.c_2 configKeyG;
    public static final i1.c_2 configKeyH;
    public static final i1.c_2 configKeyI;

    static {
        // The getter is called once here, so configKeyA keeps the object it returned at class
        // initialisation.
        configKeyA = new i1.c_2(
            CategoryLabelContent.Companion.getCategoryName(), false, 1969224729);
        configKeyB = new i1.c_2(
            SettingKey.settingKeyS, false, 1753526199);
        configKeyC = new i1.c_2(
            SettingKey.settingKeyT, false, -1048828542);
        configKeyD = new i1.c_2(
            SettingKey.settingKeyU, false, 2118281632);
        configKeyE = new i1.c_2(
            SettingKey.settingKeyV, false, -2125929695);
        configKeyF = new i1.c_2(
            SettingKey.settingKeyW, false, 1041180479);
        configKeyG = new i1.c_2(
            SettingKey.settingKeyX, false, 1091936448);
        configKeyH = new i1.c_2(
            ComposeSlot.SECURITY_WARNING_CONTENT, false, -1063667458);
        configKeyI = new i1.c_2(
            ComposeSlot.CANCEL_CONTENT_10, false, 1446686234);
    }
}
