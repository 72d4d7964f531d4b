/*
 * Holds twelve publishing keys as static final c_2 values, built once in declaration order at
 * class initialization. Each takes a SettingsScreenLambda or ScreenBlock value, the flag false and
 * a fixed integer. The class is abstract and has no instance members.
 */
package app.ui6;

import i1.c_2;

public abstract class PublishSettingKeys {
    /**
     * Most keys here take their source from ScreenBlock. Only this one and the last two use
     * SettingsScreenLambda, and the field names play no part.
     */
    public static final c_2 publishBranchKey = new c_2(SettingsScreenLambda.statsIcon, false, -1227446196);
    public static final c_2 publishCleanKey = new c_2(ScreenBlock.STATS_CARD, false, -1419792579);
    public static final c_2 publishCompressKey = new c_2(ScreenBlock.SPACER_32_ITEM, false, 1761919868);
    public static final c_2 publishDomainKey = new c_2(ScreenBlock.STATS_MOST_USED_TITLE, false, 129917761);
    public static final c_2 publishEnvKey = new c_2(ScreenBlock.STATS_MOST_TIME_TITLE, false, -572678078);
    public static final c_2 publishHookKey = new c_2(ScreenBlock.STATS_NO_DATA_CARD, false, -1847508622);
    public static final c_2 publishMinifyKey = new c_2(ScreenBlock.DIVIDER_ITEM, false, 430211488);
    public static final c_2 publishPathKey = new c_2(ScreenBlock.STATS_EMPTY_SPACER, false, -1201790619);
    public static final c_2 publishRetryKey = new c_2(ScreenBlock.SPACER_32_ITEM_2, false, -1275273917);
    public static final c_2 publishSecretKey = new c_2(ScreenBlock.STATS_EMPTY_ITEM, false, -1676137252);
    public static final c_2 publishTagKey = new c_2(SettingsScreenLambda.healthCheckButton, false, -1065943328);
    public static final c_2 publishTargetKey = new c_2(SettingsScreenLambda.statsTitleLabel, false, -573295827);
}
