/*
 * Binds every field of a WebApp to an UPDATE OR ABORT on web_apps that rewrites all 45 columns of
 * the row whose id matches. createQuery supplies the SQL and bind fills its 46 placeholders: the
 * 45 SET values in column order, using the holder's Converters for config objects, lists and the
 * app type, then the id once more for the WHERE. Booleans go in as 1 or 0 and nullable values take
 * a separate null branch. The column list and the bind positions must change together.
 */
package app.category;

import androidx.room.h_2;

import com.brimevo.data.database.AppDatabase_Impl;
import com.brimevo.data.model.WebApp;
import com.brimevo.ui.data.converter.Converters;

import d6.e_2;

public final class WebAppUpdateAdapter extends h_2 {
    /**
     * Read only for its converters during bind.
     */
    public final AppDatabaseHolder dao;

    public WebAppUpdateAdapter(AppDatabaseHolder appDatabaseHolder, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.dao = appDatabaseHolder;
    }

    @Override // androidx.room.h_2
    public final void bind(e_2 statement, Object obj) {
        String fromMediaConfig;
        String fromGalleryConfig;
        String fromHtmlConfig;
        String fromWordPressConfig;
        String fromNodeJsConfig;
        String fromPhpAppConfig;
        String fromPythonAppConfig;
        String fromGoAppConfig;
        String fromAdConfig;
        String fromAnnouncement;
        String fromSplashConfig;
        String fromBgmConfig;
        String fromApkExportConfig;
        String fromTranslateConfig;
        String fromAutoStartConfig;
        String fromForcedRunConfig;
        String fromBlackTechConfig;
        String fromDisguiseConfig;
        String fromActivationDialogConfig;
        String fromCloudAppConfig;
        // A non-WebApp argument throws ClassCastException at this cast.
        WebApp webApp = (WebApp) obj;
        // Unlike the insert SQL there is no nullif here, so an id of 0 is written and matched as
        // 0; since positions 1 and 46 both come from getId, the SET on id writes back the same
        // value.
        statement.x(1, webApp.getId());
        // name and url are passed with no null branch, while iconPath and packageName may be null.
        statement.i(2, webApp.getName());
        statement.i(3, webApp.getUrl());
        if (webApp.getIconPath() == null) {
            statement.R(4);
        } else {
            statement.i(4, webApp.getIconPath());
        }
        if (webApp.getPackageName() == null) {
            statement.R(5);
        } else {
            statement.i(5, webApp.getPackageName());
        }
        // The same Converters instance handles every conversion below.
        Converters converters = this.dao.converters;
        statement.i(6, converters.fromAppType(webApp.getAppType()));
        // A config whose converter returns null takes the null branch, e.g. a null result from
        // fromMediaConfig leaves mediaConfig null at position 7.
        fromMediaConfig = converters.fromMediaConfig(webApp.getMediaConfig());
        if (fromMediaConfig == null) {
            statement.R(7);
        } else {
            statement.i(7, fromMediaConfig);
        }
        fromGalleryConfig = converters.fromGalleryConfig(webApp.getGalleryConfig());
        if (fromGalleryConfig == null) {
            statement.R(8);
        } else {
            statement.i(8, fromGalleryConfig);
        }
        fromHtmlConfig = converters.fromHtmlConfig(webApp.getHtmlConfig());
        if (fromHtmlConfig == null) {
            statement.R(9);
        } else {
            statement.i(9, fromHtmlConfig);
        }
        fromWordPressConfig = converters.fromWordPressConfig(webApp.getWordpressConfig());
        if (fromWordPressConfig == null) {
            statement.R(10);
        } else {
            statement.i(10, fromWordPressConfig);
        }
        fromNodeJsConfig = converters.fromNodeJsConfig(webApp.getNodejsConfig());
        if (fromNodeJsConfig == null) {
            statement.R(11);
        } else {
            statement.i(11, fromNodeJsConfig);
        }
        fromPhpAppConfig = converters.fromPhpAppConfig(webApp.getPhpAppConfig());
        if (fromPhpAppConfig == null) {
            statement.R(12);
        } else {
            statement.i(12, fromPhpAppConfig);
        }
        fromPythonAppConfig = converters.fromPythonAppConfig(webApp.getPythonAppConfig());
        if (fromPythonAppConfig == null) {
            statement.R(13);
        } else {
            statement.i(13, fromPythonAppConfig);
        }
        fromGoAppConfig = converters.fromGoAppConfig(webApp.getGoAppConfig());
        if (fromGoAppConfig == null) {
            statement.R(14);
        } else {
            statement.i(14, fromGoAppConfig);
        }
        // Boolean fields become 1 for true and 0 for false; activationEnabled true puts 1 at
        // position 15.
        statement.x(15, webApp.getActivationEnabled() ? 1L : 0L);
        // List conversions here and for adBlockRules and extensionModuleIds, plus appType and
        // webViewConfig, have no null branch.
        statement.i(16, converters.fromStringList(webApp.getActivationCodes()));
        statement.i(17, converters.fromActivationCodeList(webApp.getActivationCodeList()));
        // activationRequireEveryTime, isActivated and adsEnabled at positions 18 to 20 follow the
        // same rule.
        statement.x(18, webApp.getActivationRequireEveryTime() ? 1L : 0L);
        statement.x(19, webApp.isActivated() ? 1L : 0L);
        statement.x(20, webApp.getAdsEnabled() ? 1L : 0L);
        fromAdConfig = converters.fromAdConfig(webApp.getAdConfig());
        if (fromAdConfig == null) {
            statement.R(21);
        } else {
            statement.i(21, fromAdConfig);
        }
        // Each enabled flag is stored on its own, ahead of its config, so announcementEnabled at
        // 22 keeps its value even when announcement at 23 is null.
        statement.x(22, webApp.getAnnouncementEnabled() ? 1L : 0L);
        fromAnnouncement = converters.fromAnnouncement(webApp.getAnnouncement());
        if (fromAnnouncement == null) {
            statement.R(23);
        } else {
            statement.i(23, fromAnnouncement);
        }
        statement.x(24, webApp.getAdBlockEnabled() ? 1L : 0L);
        statement.i(25, converters.fromStringList(webApp.getAdBlockRules()));
        statement.i(26, converters.fromWebViewConfig(webApp.getWebViewConfig()));
        statement.x(27, webApp.getSplashEnabled() ? 1L : 0L);
        fromSplashConfig = converters.fromSplashConfig(webApp.getSplashConfig());
        if (fromSplashConfig == null) {
            statement.R(28);
        } else {
            statement.i(28, fromSplashConfig);
        }
        // bgmEnabled at 29 precedes bgmConfig at 30, following the same flag-then-config layout.
        statement.x(29, webApp.getBgmEnabled() ? 1L : 0L);
        fromBgmConfig = converters.fromBgmConfig(webApp.getBgmConfig());
        if (fromBgmConfig == null) {
            statement.R(30);
        } else {
            statement.i(30, fromBgmConfig);
        }
        fromApkExportConfig = converters.fromApkExportConfig(webApp.getApkExportConfig());
        if (fromApkExportConfig == null) {
            statement.R(31);
        } else {
            statement.i(31, fromApkExportConfig);
        }
        // themeType goes in directly, with no converter or null branch.
        statement.i(32, webApp.getThemeType());
        statement.x(33, webApp.getTranslateEnabled() ? 1L : 0L);
        fromTranslateConfig = converters.fromTranslateConfig(webApp.getTranslateConfig());
        if (fromTranslateConfig == null) {
            statement.R(34);
        } else {
            statement.i(34, fromTranslateConfig);
        }
        statement.i(35, converters.fromStringList(webApp.getExtensionModuleIds()));
        // extensionFabIcon is checked directly for null, as it needs no converter.
        if (webApp.getExtensionFabIcon() == null) {
            statement.R(36);
        } else {
            statement.i(36, webApp.getExtensionFabIcon());
        }
        fromAutoStartConfig = converters.fromAutoStartConfig(webApp.getAutoStartConfig());
        if (fromAutoStartConfig == null) {
            statement.R(37);
        } else {
            statement.i(37, fromAutoStartConfig);
        }
        fromForcedRunConfig = converters.fromForcedRunConfig(webApp.getForcedRunConfig());
        if (fromForcedRunConfig == null) {
            statement.R(38);
        } else {
            statement.i(38, fromForcedRunConfig);
        }
        fromBlackTechConfig = converters.fromBlackTechConfig(webApp.getBlackTechConfig());
        if (fromBlackTechConfig == null) {
            statement.R(39);
        } else {
            statement.i(39, fromBlackTechConfig);
        }
        fromDisguiseConfig = converters.fromDisguiseConfig(webApp.getDisguiseConfig());
        if (fromDisguiseConfig == null) {
            statement.R(40);
        } else {
            statement.i(40, fromDisguiseConfig);
        }
        fromActivationDialogConfig = converters.fromActivationDialogConfig(webApp.getActivationDialogConfig());
        if (fromActivationDialogConfig == null) {
            statement.R(41);
        } else {
            statement.i(41, fromActivationDialogConfig);
        }
        // categoryId is a nullable Long; when present, its primitive value fills position 42.
        if (webApp.getCategoryId() == null) {
            statement.R(42);
        } else {
            statement.x(42, webApp.getCategoryId().longValue());
        }
        fromCloudAppConfig = converters.fromCloudAppConfig(webApp.getCloudConfig());
        if (fromCloudAppConfig == null) {
            statement.R(43);
        } else {
            statement.i(43, fromCloudAppConfig);
        }
        // The two timestamps end the SET list at 44 and 45; createdAt is overwritten too, with
        // whatever value the WebApp carries, since every column is in the SET.
        statement.x(44, webApp.getCreatedAt());
        statement.x(45, webApp.getUpdatedAt());
        // Bound for the WHERE clause
        statement.x(46, webApp.getId());
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its changes when a constraint such as a
        // uniqueness rule fails; a WebApp whose id matches no row updates nothing.
        return "UPDATE OR ABORT `web_apps` SET `id` = ?,`name` = ?,`url` = ?,`iconPath` = ?,`packageName` = ?,`appType` = ?,`mediaConfig` = ?,`galleryConfig` = ?,`htmlConfig` = ?,`wordpressConfig` = ?,`nodejsConfig` = ?,`phpAppConfig` = ?,`pythonAppConfig` = ?,`goAppConfig` = ?,`activationEnabled` = ?,`activationCodes` = ?,`activationCodeList` = ?,`activationRequireEveryTime` = ?,`isActivated` = ?,`adsEnabled` = ?,`adConfig` = ?,`announcementEnabled` = ?,`announcement` = ?,`adBlockEnabled` = ?,`adBlockRules` = ?,`webViewConfig` = ?,`splashEnabled` = ?,`splashConfig` = ?,`bgmEnabled` = ?,`bgmConfig` = ?,`apkExportConfig` = ?,`themeType` = ?,`translateEnabled` = ?,`translateConfig` = ?,`extensionModuleIds` = ?,`extensionFabIcon` = ?,`autoStartConfig` = ?,`forcedRunConfig` = ?,`blackTechConfig` = ?,`disguiseConfig` = ?,`activationDialogConfig` = ?,`categoryId` = ?,`cloudConfig` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
    }
}
