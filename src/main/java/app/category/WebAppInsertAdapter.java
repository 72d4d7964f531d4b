/*
 * Binds every field of a WebApp to the 45 placeholders of an INSERT OR REPLACE into web_apps, for
 * an insert adapter built on the given database. createQuery supplies the SQL, and bind fills its
 * placeholders in the same column order, using the holder's Converters to turn config objects,
 * lists and the app type into strings. Booleans go in as 1 or 0, and nullable values take a
 * separate null branch. Adding or moving a column means changing the column list, the placeholder
 * count and the bind positions together.
 */
package app.category;

import androidx.room.i_2;

import com.brimevo.data.database.AppDatabase_Impl;
import com.brimevo.data.model.WebApp;
import com.brimevo.ui.data.converter.Converters;

import d6.e_2;

public final class WebAppInsertAdapter extends i_2 {
    /**
     * Read only for its converters during bind.
     */
    public final AppDatabaseHolder dao;

    public WebAppInsertAdapter(AppDatabaseHolder appDatabaseHolder, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl, 0);
        this.dao = appDatabaseHolder;
    }

    @Override // androidx.room.i_2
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
        // Position 1 feeds nullif(?, 0) in the SQL, so an id of 0 is stored as NULL and any other
        // id is kept.
        statement.x(1, webApp.getId());
        // Name and url have no null branch, unlike iconPath and packageName below.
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
        // One Converters instance from the holder serves every conversion in this call.
        Converters converters = this.dao.converters;
        statement.i(6, converters.fromAppType(webApp.getAppType()));
        // Each converted config that comes back null takes the null branch at its position; for
        // example a null result from fromMediaConfig leaves position 7 null.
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
        // Booleans are stored as numbers: activationEnabled true gives 1 at position 15, false
        // gives 0.
        statement.x(15, webApp.getActivationEnabled() ? 1L : 0L);
        // These list conversions, like appType at 6, webViewConfig at 26 and the later
        // extensionModuleIds, are passed with no null branch.
        statement.i(16, converters.fromStringList(webApp.getActivationCodes()));
        statement.i(17, converters.fromActivationCodeList(webApp.getActivationCodeList()));
        // activationRequireEveryTime, isActivated and adsEnabled at positions 18 to 20 follow the
        // same 1 or 0 rule.
        statement.x(18, webApp.getActivationRequireEveryTime() ? 1L : 0L);
        statement.x(19, webApp.isActivated() ? 1L : 0L);
        statement.x(20, webApp.getAdsEnabled() ? 1L : 0L);
        fromAdConfig = converters.fromAdConfig(webApp.getAdConfig());
        if (fromAdConfig == null) {
            statement.R(21);
        } else {
            statement.i(21, fromAdConfig);
        }
        // Each enabled flag sits just before its config, such as announcementEnabled at 22 and
        // announcement at 23, so the flag is stored even when its config is null.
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
        // themeType is passed directly, with no converter or null branch.
        statement.i(32, webApp.getThemeType());
        statement.x(33, webApp.getTranslateEnabled() ? 1L : 0L);
        fromTranslateConfig = converters.fromTranslateConfig(webApp.getTranslateConfig());
        if (fromTranslateConfig == null) {
            statement.R(34);
        } else {
            statement.i(34, fromTranslateConfig);
        }
        statement.i(35, converters.fromStringList(webApp.getExtensionModuleIds()));
        // extensionFabIcon is checked for null directly, like iconPath, since it needs no
        // converter.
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
        // categoryId is a nullable Long: null takes the null branch, otherwise its primitive value
        // goes to position 42.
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
        // createdAt and updatedAt close the list at positions 44 and 45, matching the last two
        // placeholders.
        statement.x(44, webApp.getCreatedAt());
        statement.x(45, webApp.getUpdatedAt());
    }

    @Override
    public final String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a unique or primary key, such as a
        // WebApp saved again with the same nonzero id, and inserts this one in its place instead
        // of failing.
        return "INSERT OR REPLACE INTO `web_apps` (`id`,`name`,`url`,`iconPath`,`packageName`,`appType`,`mediaConfig`,`galleryConfig`,`htmlConfig`,`wordpressConfig`,`nodejsConfig`,`phpAppConfig`,`pythonAppConfig`,`goAppConfig`,`activationEnabled`,`activationCodes`,`activationCodeList`,`activationRequireEveryTime`,`isActivated`,`adsEnabled`,`adConfig`,`announcementEnabled`,`announcement`,`adBlockEnabled`,`adBlockRules`,`webViewConfig`,`splashEnabled`,`splashConfig`,`bgmEnabled`,`bgmConfig`,`apkExportConfig`,`themeType`,`translateEnabled`,`translateConfig`,`extensionModuleIds`,`extensionFabIcon`,`autoStartConfig`,`forcedRunConfig`,`blackTechConfig`,`disguiseConfig`,`activationDialogConfig`,`categoryId`,`cloudConfig`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
