/*
 * Holds eight export keys as static final c_2 values. Each is built once, at class initialization,
 * from a SettingsScreenLambda or ScreenBlock value, the flag false and a fixed integer.
 */
package app.ui6;

import i1.c_2;

public abstract class ExportSettingKeys {
    /**
     * The arguments alone decide each key. Renaming a field leaves every key unchanged.
     */
    public static final c_2 exportFormatKey = new c_2(SettingsScreenLambda.ExportFormatBlock, false, -1212731342);
    public static final c_2 exportMetaKey = new c_2(ScreenBlock.SPACER_24_ITEM, false, -1190027983);
    public static final c_2 exportNameKey = new c_2(ScreenBlock.RESTORE_PURCHASE_BUTTON, false, 349133398);
    public static final c_2 exportOpenKey = new c_2(SettingsScreenLambda.infinityLabel, false, -1396678252);
    public static final c_2 exportOverwriteKey = new c_2(SettingsScreenLambda.recommendedLabel, false, 625480696);
    public static final c_2 exportPathKey = new c_2(ScreenBlock.UNLOCK_FEATURES_BLOCK, false, -1772318770);
    public static final c_2 exportQualityKey = new c_2(SettingsScreenLambda.backButtonSecondary, false, 1014612915);
    public static final c_2 exportSizeKey = new c_2(ScreenBlock.MONTHLY_SUBSCRIPTION_TEXT, false, 453920786);
}
