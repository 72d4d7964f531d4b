/*
 * Holds nineteen server keys as static final c_2 values. Each is built once, at class
 * initialization, from a SettingsScreenLambda or ScreenBlock value, the flag false and a fixed
 * integer. Field initializers and the static block run in the order they appear, so the extra c_2
 * in the static block is built after all nineteen fields.
 */
package app.ui6;

import i1.c_2;

public abstract class ServerSettingKeys {
    /**
     * The mirror values from SettingsScreenLambda feed the backup, cache, debug, log and metrics
     * keys. Each key follows its arguments, not its field name.
     */
    public static final c_2 serverBackupKey = new c_2(SettingsScreenLambda.mirrorGlobalIcon, false, -775764141);
    public static final c_2 serverCacheKey = new c_2(SettingsScreenLambda.mirrorCnLabel, false, 292511610);
    public static final c_2 serverDebugKey = new c_2(SettingsScreenLambda.mirrorAutoLabel, false, -1791584910);
    /**
     * The four CLEAR_*_CACHE_BUTTON values from ScreenBlock feed the hook, limit, notify and queue
     * keys, each with its own integer.
     */
    public static final c_2 serverHookKey = new c_2(ScreenBlock.CLEAR_PYTHON_CACHE_BUTTON, false, -1999839462);
    public static final c_2 serverHostKey = new c_2(ScreenBlock.CONFIRM_BUTTON, false, -1932553110);
    public static final c_2 serverLimitKey = new c_2(ScreenBlock.CLEAR_WP_CACHE_BUTTON, false, -543426407);
    public static final c_2 serverLogKey = new c_2(SettingsScreenLambda.mirrorCnIcon, false, -483483492);
    public static final c_2 serverMetricsKey = new c_2(SettingsScreenLambda.mirrorGlobalLabel, false, 1926186673);
    public static final c_2 serverNotifyKey = new c_2(ScreenBlock.CLEAR_GO_CACHE_BUTTON, false, -1189627311);
    public static final c_2 serverPortKey = new c_2(ScreenBlock.CANCEL_BUTTON_ALT, false, 1080241900);
    public static final c_2 serverProxyKey = new c_2(SettingsScreenLambda.runtimeDepsSection, false, 153729376);
    public static final c_2 serverQueueKey = new c_2(ScreenBlock.CLEAR_NODE_CACHE_BUTTON, false, 266785744);
    public static final c_2 serverRegionKey = new c_2(ScreenBlock.INSTALL_BUTTON, false, 525569052);
    public static final c_2 serverRetryKey = new c_2(SettingsScreenLambda.clearAllLabel, false, 921255345);
    public static final c_2 serverSslKey = new c_2(SettingsScreenLambda.clearConfirmLabel, false, 280169202);
    public static final c_2 serverTimeoutKey = new c_2(SettingsScreenLambda.clearAllIcon, false, 1562341488);
    public static final c_2 serverTokenKey = new c_2(SettingsScreenLambda.dependencyReadyStatus, false, -497715268);
    public static final c_2 serverUserKey = new c_2(SettingsScreenLambda.backButton, false, 35377663);
    public static final c_2 serverVersionKey = new c_2(ScreenBlock.CLEAR_ALL_BUTTON, false, 897472161);

    static {
        // Built but never stored.
        new c_2(SettingsScreenLambda.unusedBlock, false, -1336068333);
    }
}
