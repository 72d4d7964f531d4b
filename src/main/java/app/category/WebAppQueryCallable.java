/*
 * Reads web app rows from a Room database and returns a count, one WebApp, a list of WebApp
 * objects or a list of AppSummary values, depending on the kind number fixed at construction.
 * call() switches on kind and either reads the cursor inline or hands off to one of six private
 * loaders. Every path gets its cursor from AiCodingScreens.runQuery on the holder's database and
 * closes it in a finally block. Each full-row mapping looks up the same forty-five columns by
 * name, and turns a stored text column into a config object through the holder's Converters only
 * when the column is not NULL. The shared RoomSQLiteQuery is released either at the end of call()
 * (kinds 2, 4, 6 and any unlisted kind) or in finalize() (kinds 0, 1, 3, 5, 7 and 8), so a new
 * kind needs its release in exactly one of those two places.
 */
package app.category;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.brimevo.core.blacktech.BlackTechConfig;
import com.brimevo.core.disguise.DisguiseConfig;
import com.brimevo.core.forcedrun.ForcedRunConfig;
import com.brimevo.data.database.AppDatabase_Impl;
import com.brimevo.data.model.ActivationDialogConfig;
import com.brimevo.data.model.AdConfig;
import com.brimevo.data.model.Announcement;
import com.brimevo.data.model.ApkExportConfig;
import com.brimevo.data.model.AppType;
import com.brimevo.data.model.AutoStartConfig;
import com.brimevo.data.model.BgmConfig;
import com.brimevo.data.model.CloudAppConfig;
import com.brimevo.data.model.GalleryConfig;
import com.brimevo.data.model.GoAppConfig;
import com.brimevo.data.model.HtmlConfig;
import com.brimevo.data.model.MediaConfig;
import com.brimevo.data.model.NodeJsConfig;
import com.brimevo.data.model.PhpAppConfig;
import com.brimevo.data.model.PythonAppConfig;
import com.brimevo.data.model.SplashConfig;
import com.brimevo.data.model.TranslateConfig;
import com.brimevo.data.model.WebApp;
import com.brimevo.data.model.WebViewConfig;
import com.brimevo.data.model.WordPressConfig;
import com.brimevo.ui.data.converter.Converters;

import app.asset.crypto.ActivityResultHelper;
import app.ui.AiCodingScreens;
import activation.ActivationCode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of the web app queries; {@code kind} selects which query shape is read
 * and whether the query is released right after reading.
 */
public final class WebAppQueryCallable implements Callable<Object> {
  /**
   * Chooses the branch in call() and in finalize(), so both switches must agree on what each value
   * means. Values 0 to 8 have their own cases in call(), and any other value falls into the count
   * branch. In finalize() only 0, 1, 3, 5, 7 and 8 release the query; every other value defers to
   * the superclass.
   */
  public final int kind;

  /**
   * Supplies the database every query runs against and the Converters that turn stored text into
   * enums, lists and config objects. Each loader reads both out of it at the start, so one call
   * uses a single database and one converter set throughout.
   */
  public final AppDatabaseHolder dao;

  /**
   * The prepared statement run by every branch of call(). Kinds 2, 4, 6 and unlisted kinds hand it
   * back to Room's pool when their run ends. The remaining kinds keep it through repeated calls
   * and release it only in finalize(), so for them it stays usable for as long as this object
   * lives.
   */
  public final RoomSQLiteQuery query;

  /**
   * Stores the three inputs without checks. A null dao or query is not caught here; it fails
   * later, on the first dereference inside call().
   */
  public WebAppQueryCallable(final AppDatabaseHolder dao, final RoomSQLiteQuery query, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.query = query;
  }

  /**
   * Kind 2. Runs the query and maps only the first result row into a WebApp, or returns null when
   * the result is empty. The finally block closes the cursor and then releases the query, so this
   * instance gives the query back after one run, whether the mapping succeeds or throws.
   */
  private Object loadFirstAppAndRelease() {
    final AppDatabase_Impl database = this.dao.database;
    final Converters converters = this.dao.converters;
    // The cursor is obtained before the try starts, so the finally block only covers a cursor that
    // was actually returned. If runQuery throws, nothing is closed and the release below does not
    // run.
    final Cursor runQuery = AiCodingScreens.runQuery(database, this.query);
    try {
      // Column positions are resolved by name once, before any row is read, so the mapping does
      // not depend on the column order of the SELECT. For example, if id is the third selected
      // column, columnIndex is 2. The forty-five names here line up with the forty-five
      // constructor arguments further down.
      final int columnIndex = ActivityResultHelper.getColumnIndex(runQuery, "id");
      final int columnIndex2 = ActivityResultHelper.getColumnIndex(runQuery, "name");
      final int columnIndex3 = ActivityResultHelper.getColumnIndex(runQuery, "url");
      final int columnIndex4 = ActivityResultHelper.getColumnIndex(runQuery, "iconPath");
      final int columnIndex5 = ActivityResultHelper.getColumnIndex(runQuery, "packageName");
      final int columnIndex6 = ActivityResultHelper.getColumnIndex(runQuery, "appType");
      final int columnIndex7 = ActivityResultHelper.getColumnIndex(runQuery, "mediaConfig");
      final int columnIndex8 = ActivityResultHelper.getColumnIndex(runQuery, "galleryConfig");
      final int columnIndex9 = ActivityResultHelper.getColumnIndex(runQuery, "htmlConfig");
      final int columnIndex10 = ActivityResultHelper.getColumnIndex(runQuery, "wordpressConfig");
      final int columnIndex11 = ActivityResultHelper.getColumnIndex(runQuery, "nodejsConfig");
      final int columnIndex12 = ActivityResultHelper.getColumnIndex(runQuery, "phpAppConfig");
      final int columnIndex13 = ActivityResultHelper.getColumnIndex(runQuery, "pythonAppConfig");
      final int columnIndex14 = ActivityResultHelper.getColumnIndex(runQuery, "goAppConfig");
      final int columnIndex15 = ActivityResultHelper.getColumnIndex(runQuery, "activationEnabled");
      final int columnIndex16 = ActivityResultHelper.getColumnIndex(runQuery, "activationCodes");
      final int columnIndex17 = ActivityResultHelper.getColumnIndex(runQuery, "activationCodeList");
      final int columnIndex18 = ActivityResultHelper.getColumnIndex(runQuery, "activationRequireEveryTime");
      final int columnIndex19 = ActivityResultHelper.getColumnIndex(runQuery, "isActivated");
      final int columnIndex20 = ActivityResultHelper.getColumnIndex(runQuery, "adsEnabled");
      final int columnIndex21 = ActivityResultHelper.getColumnIndex(runQuery, "adConfig");
      final int columnIndex22 = ActivityResultHelper.getColumnIndex(runQuery, "announcementEnabled");
      final int columnIndex23 = ActivityResultHelper.getColumnIndex(runQuery, "announcement");
      final int columnIndex24 = ActivityResultHelper.getColumnIndex(runQuery, "adBlockEnabled");
      final int columnIndex25 = ActivityResultHelper.getColumnIndex(runQuery, "adBlockRules");
      final int columnIndex26 = ActivityResultHelper.getColumnIndex(runQuery, "webViewConfig");
      final int columnIndex27 = ActivityResultHelper.getColumnIndex(runQuery, "splashEnabled");
      final int columnIndex28 = ActivityResultHelper.getColumnIndex(runQuery, "splashConfig");
      final int columnIndex29 = ActivityResultHelper.getColumnIndex(runQuery, "bgmEnabled");
      final int columnIndex30 = ActivityResultHelper.getColumnIndex(runQuery, "bgmConfig");
      final int columnIndex31 = ActivityResultHelper.getColumnIndex(runQuery, "apkExportConfig");
      final int columnIndex32 = ActivityResultHelper.getColumnIndex(runQuery, "themeType");
      final int columnIndex33 = ActivityResultHelper.getColumnIndex(runQuery, "translateEnabled");
      final int columnIndex34 = ActivityResultHelper.getColumnIndex(runQuery, "translateConfig");
      final int columnIndex35 = ActivityResultHelper.getColumnIndex(runQuery, "extensionModuleIds");
      final int columnIndex36 = ActivityResultHelper.getColumnIndex(runQuery, "extensionFabIcon");
      final int columnIndex37 = ActivityResultHelper.getColumnIndex(runQuery, "autoStartConfig");
      final int columnIndex38 = ActivityResultHelper.getColumnIndex(runQuery, "forcedRunConfig");
      final int columnIndex39 = ActivityResultHelper.getColumnIndex(runQuery, "blackTechConfig");
      final int columnIndex40 = ActivityResultHelper.getColumnIndex(runQuery, "disguiseConfig");
      final int columnIndex41 = ActivityResultHelper.getColumnIndex(runQuery, "activationDialogConfig");
      final int columnIndex42 = ActivityResultHelper.getColumnIndex(runQuery, "categoryId");
      final int columnIndex43 = ActivityResultHelper.getColumnIndex(runQuery, "cloudConfig");
      final int columnIndex44 = ActivityResultHelper.getColumnIndex(runQuery, "createdAt");
      final int columnIndex45 = ActivityResultHelper.getColumnIndex(runQuery, "updatedAt");
      WebApp webApp;
      // moveToFirst returns false on an empty result, which leads to the else branch and a null
      // result. With two or more rows, only the first is mapped and the rest are ignored.
      if (runQuery.moveToFirst()) {
        // id, name and url are read with no NULL test, unlike iconPath and packageName below. The
        // mapping therefore treats these three columns as always filled in.
        final long long1 = runQuery.getLong(columnIndex);
        final String string = runQuery.getString(columnIndex2);
        final String string2 = runQuery.getString(columnIndex3);
        String string3;
        // iconPath may be NULL. The explicit isNull test keeps it null instead of depending on
        // what getString returns for a NULL field.
        if (!runQuery.isNull(columnIndex4)) {
          string3 = runQuery.getString(columnIndex4);
        }
        else {
          string3 = null;
        }
        String string4;
        // packageName follows the same nullable rule as iconPath. A row can have a package name
        // and no icon, or the other way round.
        if (!runQuery.isNull(columnIndex5)) {
          string4 = runQuery.getString(columnIndex5);
        }
        else {
          string4 = null;
        }
        // appType text always goes through toAppType, even when the column is NULL. Whatever
        // getString gives for NULL is handed straight to the converter.
        final AppType appType = converters.toAppType(runQuery.getString(columnIndex6));
        String string5;
        // Config columns use two steps. The text is read only when the column is not NULL, and the
        // converter runs only on non-null text. A NULL mediaConfig column therefore gives a null
        // MediaConfig, and toMediaConfig is never called.
        if (runQuery.isNull(columnIndex7)) {
          string5 = null;
        }
        else {
          string5 = runQuery.getString(columnIndex7);
        }
        MediaConfig mediaConfig;
        // The null test here covers the string, not the column. It keeps toMediaConfig from ever
        // seeing null, so the converter only handles stored text.
        if (string5 == null) {
          mediaConfig = null;
        }
        else {
          mediaConfig = converters.toMediaConfig(string5);
        }
        String string6;
        // galleryConfig, htmlConfig, wordpressConfig, nodejsConfig, phpAppConfig, pythonAppConfig
        // and goAppConfig each repeat the same guard. Nothing here checks them against appType, so
        // a row can carry several of them at once, and each can be null on its own.
        if (runQuery.isNull(columnIndex8)) {
          string6 = null;
        }
        else {
          string6 = runQuery.getString(columnIndex8);
        }
        GalleryConfig galleryConfig;
        if (string6 == null) {
          galleryConfig = null;
        }
        else {
          galleryConfig = converters.toGalleryConfig(string6);
        }
        String string7;
        if (runQuery.isNull(columnIndex9)) {
          string7 = null;
        }
        else {
          string7 = runQuery.getString(columnIndex9);
        }
        HtmlConfig htmlConfig;
        if (string7 == null) {
          htmlConfig = null;
        }
        else {
          htmlConfig = converters.toHtmlConfig(string7);
        }
        String string8;
        if (runQuery.isNull(columnIndex10)) {
          string8 = null;
        }
        else {
          string8 = runQuery.getString(columnIndex10);
        }
        WordPressConfig wordPressConfig;
        if (string8 == null) {
          wordPressConfig = null;
        }
        else {
          wordPressConfig = converters.toWordPressConfig(string8);
        }
        String string9;
        if (runQuery.isNull(columnIndex11)) {
          string9 = null;
        }
        else {
          string9 = runQuery.getString(columnIndex11);
        }
        NodeJsConfig nodeJsConfig;
        if (string9 == null) {
          nodeJsConfig = null;
        }
        else {
          nodeJsConfig = converters.toNodeJsConfig(string9);
        }
        String string10;
        if (runQuery.isNull(columnIndex12)) {
          string10 = null;
        }
        else {
          string10 = runQuery.getString(columnIndex12);
        }
        PhpAppConfig phpAppConfig;
        if (string10 == null) {
          phpAppConfig = null;
        }
        else {
          phpAppConfig = converters.toPhpAppConfig(string10);
        }
        String string11;
        if (runQuery.isNull(columnIndex13)) {
          string11 = null;
        }
        else {
          string11 = runQuery.getString(columnIndex13);
        }
        PythonAppConfig pythonAppConfig;
        if (string11 == null) {
          pythonAppConfig = null;
        }
        else {
          pythonAppConfig = converters.toPythonAppConfig(string11);
        }
        String string12;
        if (runQuery.isNull(columnIndex14)) {
          string12 = null;
        }
        else {
          string12 = runQuery.getString(columnIndex14);
        }
        GoAppConfig goAppConfig;
        if (string12 == null) {
          goAppConfig = null;
        }
        else {
          goAppConfig = converters.toGoAppConfig(string12);
        }
        // SQLite stores these flags as integers. 0 reads as false, and any other value, such as 1
        // or 2, reads as true.
        final boolean b = runQuery.getInt(columnIndex15) != 0;
        // activationCodes and activationCodeList are passed to their converters with no NULL test.
        // Both lists come entirely from what the converters make of the stored text.
        final List<String> stringList = converters.toStringList(runQuery.getString(columnIndex16));
        final List<ActivationCode> activationCodeList = converters.toActivationCodeList(runQuery.getString(columnIndex17));
        final boolean b2 = runQuery.getInt(columnIndex18) != 0;
        // b3 is the stored isActivated column read as a flag. Nothing in this mapping compares it
        // with the activation codes read above.
        final boolean b3 = runQuery.getInt(columnIndex19) != 0;
        final boolean b4 = runQuery.getInt(columnIndex20) != 0;
        String string13;
        if (runQuery.isNull(columnIndex21)) {
          string13 = null;
        }
        else {
          string13 = runQuery.getString(columnIndex21);
        }
        AdConfig adConfig;
        if (string13 == null) {
          adConfig = null;
        }
        else {
          adConfig = converters.toAdConfig(string13);
        }
        // announcementEnabled is read apart from the announcement body. A row can therefore give
        // true together with a null Announcement when the body column is NULL.
        final boolean b5 = runQuery.getInt(columnIndex22) != 0;
        String string14;
        if (runQuery.isNull(columnIndex23)) {
          string14 = null;
        }
        else {
          string14 = runQuery.getString(columnIndex23);
        }
        Announcement announcement;
        if (string14 == null) {
          announcement = null;
        }
        else {
          announcement = converters.toAnnouncement(string14);
        }
        // adBlockEnabled and adBlockRules are independent. The rules text is always converted,
        // with no NULL test, even when the flag reads as false.
        final boolean b6 = runQuery.getInt(columnIndex24) != 0;
        final List<String> stringList2 = converters.toStringList(runQuery.getString(columnIndex25));
        // webViewConfig, unlike most config columns, has no NULL guard. Its text always goes to
        // toWebViewConfig, so the WebViewConfig value comes only from that converter.
        final WebViewConfig jsonToWebViewConfig = converters.toWebViewConfig(runQuery.getString(columnIndex26));
        // splashEnabled is read on its own. The splashConfig column may still be NULL and then
        // gives a null SplashConfig next to a true flag.
        final boolean b7 = runQuery.getInt(columnIndex27) != 0;
        String string15;
        if (runQuery.isNull(columnIndex28)) {
          string15 = null;
        }
        else {
          string15 = runQuery.getString(columnIndex28);
        }
        SplashConfig splashConfig;
        if (string15 == null) {
          splashConfig = null;
        }
        else {
          splashConfig = converters.toSplashConfig(string15);
        }
        // bgmEnabled and bgmConfig are read separately. A NULL bgmConfig column yields null
        // without calling toBgmConfig.
        final boolean b8 = runQuery.getInt(columnIndex29) != 0;
        String string16;
        if (runQuery.isNull(columnIndex30)) {
          string16 = null;
        }
        else {
          string16 = runQuery.getString(columnIndex30);
        }
        BgmConfig jsonToBgmConfig;
        if (string16 == null) {
          jsonToBgmConfig = null;
        }
        else {
          jsonToBgmConfig = converters.toBgmConfig(string16);
        }
        String string17;
        // apkExportConfig has no matching flag column. Its only empty state is a NULL column,
        // which maps to null.
        if (runQuery.isNull(columnIndex31)) {
          string17 = null;
        }
        else {
          string17 = runQuery.getString(columnIndex31);
        }
        ApkExportConfig jsonToApkExportConfig;
        if (string17 == null) {
          jsonToApkExportConfig = null;
        }
        else {
          jsonToApkExportConfig = converters.toApkExportConfig(string17);
        }
        // themeType stays raw text and goes to WebApp unconverted, unlike appType, which goes
        // through a converter.
        final String string18 = runQuery.getString(columnIndex32);
        // translateEnabled uses the integer flag rule, and the translateConfig column beside it is
        // guarded against NULL on its own.
        final boolean b9 = runQuery.getInt(columnIndex33) != 0;
        String string19;
        if (runQuery.isNull(columnIndex34)) {
          string19 = null;
        }
        else {
          string19 = runQuery.getString(columnIndex34);
        }
        TranslateConfig jsonToTranslateConfig;
        if (string19 == null) {
          jsonToTranslateConfig = null;
        }
        else {
          jsonToTranslateConfig = converters.toTranslateConfig(string19);
        }
        // extensionModuleIds is always run through toStringList, with no NULL test, so the list
        // comes wholly from the converter.
        final List<String> stringList3 = converters.toStringList(runQuery.getString(columnIndex35));
        String string20;
        // extensionFabIcon is the only nullable column kept as plain text with no converter. A
        // NULL column simply passes null on to WebApp.
        if (runQuery.isNull(columnIndex36)) {
          string20 = null;
        }
        else {
          string20 = runQuery.getString(columnIndex36);
        }
        String string21;
        // autoStartConfig, forcedRunConfig, blackTechConfig, disguiseConfig and
        // activationDialogConfig each use the guarded two-step read. Any of them may be NULL
        // independently of the others.
        if (runQuery.isNull(columnIndex37)) {
          string21 = null;
        }
        else {
          string21 = runQuery.getString(columnIndex37);
        }
        AutoStartConfig jsonToAutoStartConfig;
        if (string21 == null) {
          jsonToAutoStartConfig = null;
        }
        else {
          jsonToAutoStartConfig = converters.toAutoStartConfig(string21);
        }
        String string22;
        if (runQuery.isNull(columnIndex38)) {
          string22 = null;
        }
        else {
          string22 = runQuery.getString(columnIndex38);
        }
        ForcedRunConfig jsonToForcedRunConfig;
        if (string22 == null) {
          jsonToForcedRunConfig = null;
        }
        else {
          jsonToForcedRunConfig = converters.toForcedRunConfig(string22);
        }
        String string23;
        if (runQuery.isNull(columnIndex39)) {
          string23 = null;
        }
        else {
          string23 = runQuery.getString(columnIndex39);
        }
        BlackTechConfig jsonToBlackTechConfig;
        if (string23 == null) {
          jsonToBlackTechConfig = null;
        }
        else {
          jsonToBlackTechConfig = converters.toBlackTechConfig(string23);
        }
        String string24;
        if (runQuery.isNull(columnIndex40)) {
          string24 = null;
        }
        else {
          string24 = runQuery.getString(columnIndex40);
        }
        DisguiseConfig jsonToDisguiseConfig;
        if (string24 == null) {
          jsonToDisguiseConfig = null;
        }
        else {
          jsonToDisguiseConfig = converters.toDisguiseConfig(string24);
        }
        String string25;
        if (runQuery.isNull(columnIndex41)) {
          string25 = null;
        }
        else {
          string25 = runQuery.getString(columnIndex41);
        }
        ActivationDialogConfig jsonToActivationDialogConfig;
        if (string25 == null) {
          jsonToActivationDialogConfig = null;
        }
        else {
          jsonToActivationDialogConfig = converters.toActivationDialogConfig(string25);
        }
        Long value;
        // categoryId is boxed as a Long, so a NULL column stays null and is not read as a number.
        // For example, a stored 42 gives Long 42, while NULL gives null.
        if (runQuery.isNull(columnIndex42)) {
          value = null;
        }
        else {
          value = runQuery.getLong(columnIndex42);
        }
        String string26;
        // cloudConfig is the last guarded config column. Its null result passes to WebApp just
        // like the other missing configs.
        if (runQuery.isNull(columnIndex43)) {
          string26 = null;
        }
        else {
          string26 = runQuery.getString(columnIndex43);
        }
        CloudAppConfig jsonToCloudAppConfig;
        if (string26 == null) {
          jsonToCloudAppConfig = null;
        }
        else {
          jsonToCloudAppConfig = converters.toCloudAppConfig(string26);
        }
        // The forty-five arguments are positional, so their order must match the WebApp
        // constructor. Swapping two neighbours of the same type, such as b2 and b3, would compile
        // but mix up the flags. createdAt and updatedAt are read inline as the last two arguments,
        // with no NULL test.
        webApp = new WebApp(long1, string, string2, string3, string4, appType, mediaConfig, galleryConfig, htmlConfig, wordPressConfig, nodeJsConfig, phpAppConfig, pythonAppConfig, goAppConfig, b, stringList, activationCodeList, b2, b3, b4, adConfig, b5, announcement, b6, stringList2, jsonToWebViewConfig, b7, splashConfig, b8, jsonToBgmConfig, jsonToApkExportConfig, string18, b9, jsonToTranslateConfig, stringList3, string20, jsonToAutoStartConfig, jsonToForcedRunConfig, jsonToBlackTechConfig, jsonToDisguiseConfig, jsonToActivationDialogConfig, value, jsonToCloudAppConfig, runQuery.getLong(columnIndex44), runQuery.getLong(columnIndex45));
      }
      else {
        // An empty result gives null, so callers of kind 2 must handle a missing row.
        webApp = null;
      }
      return webApp;
    }
    finally {
      // The cursor is closed before the query is released, and both steps run on normal return and
      // on exception. Once released, the query sits back in Room's pool and this instance should
      // not run it again.
      runQuery.close();
      this.query.release();
    }
  }

  /**
   * Kind 8. Maps every result row into a WebApp list in cursor order and closes only the cursor.
   * The query stays held for later calls and is released in finalize(). The rows map the same way
   * as the loaders for kinds 0, 5 and 7.
   */
  private Object loadAppListSnapshot() {
    final AppDatabase_Impl database = this.dao.database;
    final Converters converters = this.dao.converters;
    // The cursor is taken outside the try, so the finally below only ever closes a cursor that
    // exists.
    final Cursor runQuery = AiCodingScreens.runQuery(database, this.query);
    try {
      // Column indexes are resolved once per call, not per row, so a result with many rows pays
      // for the forty-five name lookups only once.
      final int columnIndex = ActivityResultHelper.getColumnIndex(runQuery, "id");
      final int columnIndex2 = ActivityResultHelper.getColumnIndex(runQuery, "name");
      final int columnIndex3 = ActivityResultHelper.getColumnIndex(runQuery, "url");
      final int columnIndex4 = ActivityResultHelper.getColumnIndex(runQuery, "iconPath");
      final int columnIndex5 = ActivityResultHelper.getColumnIndex(runQuery, "packageName");
      final int columnIndex6 = ActivityResultHelper.getColumnIndex(runQuery, "appType");
      final int columnIndex7 = ActivityResultHelper.getColumnIndex(runQuery, "mediaConfig");
      final int columnIndex8 = ActivityResultHelper.getColumnIndex(runQuery, "galleryConfig");
      final int columnIndex9 = ActivityResultHelper.getColumnIndex(runQuery, "htmlConfig");
      final int columnIndex10 = ActivityResultHelper.getColumnIndex(runQuery, "wordpressConfig");
      final int columnIndex11 = ActivityResultHelper.getColumnIndex(runQuery, "nodejsConfig");
      final int columnIndex12 = ActivityResultHelper.getColumnIndex(runQuery, "phpAppConfig");
      final int columnIndex13 = ActivityResultHelper.getColumnIndex(runQuery, "pythonAppConfig");
      final int columnIndex14 = ActivityResultHelper.getColumnIndex(runQuery, "goAppConfig");
      final int columnIndex15 = ActivityResultHelper.getColumnIndex(runQuery, "activationEnabled");
      final int columnIndex16 = ActivityResultHelper.getColumnIndex(runQuery, "activationCodes");
      final int columnIndex17 = ActivityResultHelper.getColumnIndex(runQuery, "activationCodeList");
      final int columnIndex18 = ActivityResultHelper.getColumnIndex(runQuery, "activationRequireEveryTime");
      final int columnIndex19 = ActivityResultHelper.getColumnIndex(runQuery, "isActivated");
      final int columnIndex20 = ActivityResultHelper.getColumnIndex(runQuery, "adsEnabled");
      final int columnIndex21 = ActivityResultHelper.getColumnIndex(runQuery, "adConfig");
      final int columnIndex22 = ActivityResultHelper.getColumnIndex(runQuery, "announcementEnabled");
      final int columnIndex23 = ActivityResultHelper.getColumnIndex(runQuery, "announcement");
      final int columnIndex24 = ActivityResultHelper.getColumnIndex(runQuery, "adBlockEnabled");
      final int columnIndex25 = ActivityResultHelper.getColumnIndex(runQuery, "adBlockRules");
      final int columnIndex26 = ActivityResultHelper.getColumnIndex(runQuery, "webViewConfig");
      final int columnIndex27 = ActivityResultHelper.getColumnIndex(runQuery, "splashEnabled");
      final int columnIndex28 = ActivityResultHelper.getColumnIndex(runQuery, "splashConfig");
      final int columnIndex29 = ActivityResultHelper.getColumnIndex(runQuery, "bgmEnabled");
      final int columnIndex30 = ActivityResultHelper.getColumnIndex(runQuery, "bgmConfig");
      final int columnIndex31 = ActivityResultHelper.getColumnIndex(runQuery, "apkExportConfig");
      final int columnIndex32 = ActivityResultHelper.getColumnIndex(runQuery, "themeType");
      final int columnIndex33 = ActivityResultHelper.getColumnIndex(runQuery, "translateEnabled");
      final int columnIndex34 = ActivityResultHelper.getColumnIndex(runQuery, "translateConfig");
      final int columnIndex35 = ActivityResultHelper.getColumnIndex(runQuery, "extensionModuleIds");
      final int columnIndex36 = ActivityResultHelper.getColumnIndex(runQuery, "extensionFabIcon");
      final int columnIndex37 = ActivityResultHelper.getColumnIndex(runQuery, "autoStartConfig");
      final int columnIndex38 = ActivityResultHelper.getColumnIndex(runQuery, "forcedRunConfig");
      final int columnIndex39 = ActivityResultHelper.getColumnIndex(runQuery, "blackTechConfig");
      final int columnIndex40 = ActivityResultHelper.getColumnIndex(runQuery, "disguiseConfig");
      final int columnIndex41 = ActivityResultHelper.getColumnIndex(runQuery, "activationDialogConfig");
      final int columnIndex42 = ActivityResultHelper.getColumnIndex(runQuery, "categoryId");
      final int columnIndex43 = ActivityResultHelper.getColumnIndex(runQuery, "cloudConfig");
      final int columnIndex44 = ActivityResultHelper.getColumnIndex(runQuery, "createdAt");
      final int columnIndex45 = ActivityResultHelper.getColumnIndex(runQuery, "updatedAt");
      // The list is sized from getCount so it does not need to grow. For example, 12 rows give
      // capacity 12. An empty result gives an empty list, never null.
      final ArrayList<WebApp> list = new ArrayList<>(runQuery.getCount());
      // The loop relies on the cursor starting before the first row. Each moveToNext steps one row
      // forward and returns false after the last, so every row adds exactly one WebApp.
      while (runQuery.moveToNext()) {
        // id, name and url are read with no NULL test, so every row is expected to fill them in.
        final long long1 = runQuery.getLong(columnIndex);
        final String string = runQuery.getString(columnIndex2);
        final String string2 = runQuery.getString(columnIndex3);
        String string3;
        // iconPath and packageName are each checked for NULL, so either may be missing in any row.
        if (!runQuery.isNull(columnIndex4)) {
          string3 = runQuery.getString(columnIndex4);
        }
        else {
          string3 = null;
        }
        String string4;
        if (!runQuery.isNull(columnIndex5)) {
          string4 = runQuery.getString(columnIndex5);
        }
        else {
          string4 = null;
        }
        // appType is converted even for a NULL column, so toAppType receives the raw result of
        // getString.
        final AppType appType = converters.toAppType(runQuery.getString(columnIndex6));
        String string5;
        // The guarded read pattern starts here. A config column that is NULL in one row gives null
        // for that row only, without calling the converter, while later rows are handled
        // independently.
        if (runQuery.isNull(columnIndex7)) {
          string5 = null;
        }
        else {
          string5 = runQuery.getString(columnIndex7);
        }
        MediaConfig mediaConfig;
        if (string5 == null) {
          mediaConfig = null;
        }
        else {
          mediaConfig = converters.toMediaConfig(string5);
        }
        String string6;
        // galleryConfig through goAppConfig repeat the same guard per row, and none of them is
        // checked against appType.
        if (runQuery.isNull(columnIndex8)) {
          string6 = null;
        }
        else {
          string6 = runQuery.getString(columnIndex8);
        }
        GalleryConfig galleryConfig;
        if (string6 == null) {
          galleryConfig = null;
        }
        else {
          galleryConfig = converters.toGalleryConfig(string6);
        }
        String string7;
        if (runQuery.isNull(columnIndex9)) {
          string7 = null;
        }
        else {
          string7 = runQuery.getString(columnIndex9);
        }
        HtmlConfig htmlConfig;
        if (string7 == null) {
          htmlConfig = null;
        }
        else {
          htmlConfig = converters.toHtmlConfig(string7);
        }
        String string8;
        if (runQuery.isNull(columnIndex10)) {
          string8 = null;
        }
        else {
          string8 = runQuery.getString(columnIndex10);
        }
        WordPressConfig wordPressConfig;
        if (string8 == null) {
          wordPressConfig = null;
        }
        else {
          wordPressConfig = converters.toWordPressConfig(string8);
        }
        String string9;
        if (runQuery.isNull(columnIndex11)) {
          string9 = null;
        }
        else {
          string9 = runQuery.getString(columnIndex11);
        }
        NodeJsConfig nodeJsConfig;
        if (string9 == null) {
          nodeJsConfig = null;
        }
        else {
          nodeJsConfig = converters.toNodeJsConfig(string9);
        }
        String string10;
        if (runQuery.isNull(columnIndex12)) {
          string10 = null;
        }
        else {
          string10 = runQuery.getString(columnIndex12);
        }
        PhpAppConfig phpAppConfig;
        if (string10 == null) {
          phpAppConfig = null;
        }
        else {
          phpAppConfig = converters.toPhpAppConfig(string10);
        }
        String string11;
        if (runQuery.isNull(columnIndex13)) {
          string11 = null;
        }
        else {
          string11 = runQuery.getString(columnIndex13);
        }
        PythonAppConfig pythonAppConfig;
        if (string11 == null) {
          pythonAppConfig = null;
        }
        else {
          pythonAppConfig = converters.toPythonAppConfig(string11);
        }
        String string12;
        if (runQuery.isNull(columnIndex14)) {
          string12 = null;
        }
        else {
          string12 = runQuery.getString(columnIndex14);
        }
        GoAppConfig goAppConfig;
        if (string12 == null) {
          goAppConfig = null;
        }
        else {
          goAppConfig = converters.toGoAppConfig(string12);
        }
        // Flags follow the SQLite integer rule: 0 is false and any non-zero value is true.
        final boolean b = runQuery.getInt(columnIndex15) != 0;
        // The two activation lists are converted with no NULL test in every row.
        final List<String> stringList = converters.toStringList(runQuery.getString(columnIndex16));
        final List<ActivationCode> activationCodeList = converters.toActivationCodeList(runQuery.getString(columnIndex17));
        final boolean b2 = runQuery.getInt(columnIndex18) != 0;
        final boolean b3 = runQuery.getInt(columnIndex19) != 0;
        final boolean b4 = runQuery.getInt(columnIndex20) != 0;
        String string13;
        if (runQuery.isNull(columnIndex21)) {
          string13 = null;
        }
        else {
          string13 = runQuery.getString(columnIndex21);
        }
        AdConfig adConfig;
        if (string13 == null) {
          adConfig = null;
        }
        else {
          adConfig = converters.toAdConfig(string13);
        }
        // The announcementEnabled flag and the announcement body come from separate columns and do
        // not constrain each other.
        final boolean b5 = runQuery.getInt(columnIndex22) != 0;
        String string14;
        if (runQuery.isNull(columnIndex23)) {
          string14 = null;
        }
        else {
          string14 = runQuery.getString(columnIndex23);
        }
        Announcement announcement;
        if (string14 == null) {
          announcement = null;
        }
        else {
          announcement = converters.toAnnouncement(string14);
        }
        // adBlockRules is converted for every row, whatever the adBlockEnabled flag says.
        final boolean b6 = runQuery.getInt(columnIndex24) != 0;
        final List<String> stringList2 = converters.toStringList(runQuery.getString(columnIndex25));
        // webViewConfig has no NULL guard, so toWebViewConfig runs on every row.
        final WebViewConfig jsonToWebViewConfig = converters.toWebViewConfig(runQuery.getString(columnIndex26));
        final boolean b7 = runQuery.getInt(columnIndex27) != 0;
        String string15;
        if (runQuery.isNull(columnIndex28)) {
          string15 = null;
        }
        else {
          string15 = runQuery.getString(columnIndex28);
        }
        SplashConfig splashConfig;
        if (string15 == null) {
          splashConfig = null;
        }
        else {
          splashConfig = converters.toSplashConfig(string15);
        }
        final boolean b8 = runQuery.getInt(columnIndex29) != 0;
        String string16;
        if (runQuery.isNull(columnIndex30)) {
          string16 = null;
        }
        else {
          string16 = runQuery.getString(columnIndex30);
        }
        BgmConfig jsonToBgmConfig;
        if (string16 == null) {
          jsonToBgmConfig = null;
        }
        else {
          jsonToBgmConfig = converters.toBgmConfig(string16);
        }
        String string17;
        if (runQuery.isNull(columnIndex31)) {
          string17 = null;
        }
        else {
          string17 = runQuery.getString(columnIndex31);
        }
        ApkExportConfig jsonToApkExportConfig;
        if (string17 == null) {
          jsonToApkExportConfig = null;
        }
        else {
          jsonToApkExportConfig = converters.toApkExportConfig(string17);
        }
        // themeType reaches WebApp as raw text, and translateEnabled below is an integer flag.
        final String string18 = runQuery.getString(columnIndex32);
        final boolean b9 = runQuery.getInt(columnIndex33) != 0;
        String string19;
        if (runQuery.isNull(columnIndex34)) {
          string19 = null;
        }
        else {
          string19 = runQuery.getString(columnIndex34);
        }
        TranslateConfig jsonToTranslateConfig;
        if (string19 == null) {
          jsonToTranslateConfig = null;
        }
        else {
          jsonToTranslateConfig = converters.toTranslateConfig(string19);
        }
        // extensionModuleIds is always converted, while extensionFabIcon just below stays nullable
        // raw text.
        final List<String> stringList3 = converters.toStringList(runQuery.getString(columnIndex35));
        String string20;
        if (runQuery.isNull(columnIndex36)) {
          string20 = null;
        }
        else {
          string20 = runQuery.getString(columnIndex36);
        }
        String string21;
        // The five guarded configs from autoStartConfig to activationDialogConfig each map NULL to
        // null per row.
        if (runQuery.isNull(columnIndex37)) {
          string21 = null;
        }
        else {
          string21 = runQuery.getString(columnIndex37);
        }
        AutoStartConfig jsonToAutoStartConfig;
        if (string21 == null) {
          jsonToAutoStartConfig = null;
        }
        else {
          jsonToAutoStartConfig = converters.toAutoStartConfig(string21);
        }
        String string22;
        if (runQuery.isNull(columnIndex38)) {
          string22 = null;
        }
        else {
          string22 = runQuery.getString(columnIndex38);
        }
        ForcedRunConfig jsonToForcedRunConfig;
        if (string22 == null) {
          jsonToForcedRunConfig = null;
        }
        else {
          jsonToForcedRunConfig = converters.toForcedRunConfig(string22);
        }
        String string23;
        if (runQuery.isNull(columnIndex39)) {
          string23 = null;
        }
        else {
          string23 = runQuery.getString(columnIndex39);
        }
        BlackTechConfig jsonToBlackTechConfig;
        if (string23 == null) {
          jsonToBlackTechConfig = null;
        }
        else {
          jsonToBlackTechConfig = converters.toBlackTechConfig(string23);
        }
        String string24;
        if (runQuery.isNull(columnIndex40)) {
          string24 = null;
        }
        else {
          string24 = runQuery.getString(columnIndex40);
        }
        DisguiseConfig jsonToDisguiseConfig;
        if (string24 == null) {
          jsonToDisguiseConfig = null;
        }
        else {
          jsonToDisguiseConfig = converters.toDisguiseConfig(string24);
        }
        String string25;
        if (runQuery.isNull(columnIndex41)) {
          string25 = null;
        }
        else {
          string25 = runQuery.getString(columnIndex41);
        }
        ActivationDialogConfig jsonToActivationDialogConfig;
        if (string25 == null) {
          jsonToActivationDialogConfig = null;
        }
        else {
          jsonToActivationDialogConfig = converters.toActivationDialogConfig(string25);
        }
        Long value;
        // categoryId stays a boxed Long so that NULL remains distinct from any stored number.
        if (runQuery.isNull(columnIndex42)) {
          value = null;
        }
        else {
          value = runQuery.getLong(columnIndex42);
        }
        String string26;
        if (runQuery.isNull(columnIndex43)) {
          string26 = null;
        }
        else {
          string26 = runQuery.getString(columnIndex43);
        }
        CloudAppConfig jsonToCloudAppConfig;
        if (string26 == null) {
          jsonToCloudAppConfig = null;
        }
        else {
          jsonToCloudAppConfig = converters.toCloudAppConfig(string26);
        }
        // Each row produces a new WebApp, with the same positional argument order as the
        // single-row loaders. createdAt and updatedAt are read last, inline.
        list.add(new WebApp(long1, string, string2, string3, string4, appType, mediaConfig, galleryConfig, htmlConfig, wordPressConfig, nodeJsConfig, phpAppConfig, pythonAppConfig, goAppConfig, b, stringList, activationCodeList, b2, b3, b4, adConfig, b5, announcement, b6, stringList2, jsonToWebViewConfig, b7, splashConfig, b8, jsonToBgmConfig, jsonToApkExportConfig, string18, b9, jsonToTranslateConfig, stringList3, string20, jsonToAutoStartConfig, jsonToForcedRunConfig, jsonToBlackTechConfig, jsonToDisguiseConfig, jsonToActivationDialogConfig, value, jsonToCloudAppConfig, runQuery.getLong(columnIndex44), runQuery.getLong(columnIndex45)));
      }
      // Rows keep the cursor's order. Any sorting comes from the SQL itself, not from this code.
      return list;
    }
    finally {
      // Only the cursor is closed. The query stays unreleased so a later call can run it again,
      // and finalize() later gives it back.
      runQuery.close();
    }
  }

  /**
   * Kind 3. Maps the first row into a WebApp, or returns null when there is none, like kind 2, but
   * it does not release the query. Repeated calls can therefore re-run it, and finalize() handles
   * the release.
   */
  private Object loadFirstAppKeepQuery() {
    final AppDatabase_Impl database = this.dao.database;
    final Converters converters = this.dao.converters;
    // Obtained outside the try, so a failure inside runQuery leaves no cursor to close.
    final Cursor runQuery = AiCodingScreens.runQuery(database, this.query);
    try {
      // Columns are found by name, so reordering the SELECT does not change which value lands in
      // which WebApp field.
      final int columnIndex = ActivityResultHelper.getColumnIndex(runQuery, "id");
      final int columnIndex2 = ActivityResultHelper.getColumnIndex(runQuery, "name");
      final int columnIndex3 = ActivityResultHelper.getColumnIndex(runQuery, "url");
      final int columnIndex4 = ActivityResultHelper.getColumnIndex(runQuery, "iconPath");
      final int columnIndex5 = ActivityResultHelper.getColumnIndex(runQuery, "packageName");
      final int columnIndex6 = ActivityResultHelper.getColumnIndex(runQuery, "appType");
      final int columnIndex7 = ActivityResultHelper.getColumnIndex(runQuery, "mediaConfig");
      final int columnIndex8 = ActivityResultHelper.getColumnIndex(runQuery, "galleryConfig");
      final int columnIndex9 = ActivityResultHelper.getColumnIndex(runQuery, "htmlConfig");
      final int columnIndex10 = ActivityResultHelper.getColumnIndex(runQuery, "wordpressConfig");
      final int columnIndex11 = ActivityResultHelper.getColumnIndex(runQuery, "nodejsConfig");
      final int columnIndex12 = ActivityResultHelper.getColumnIndex(runQuery, "phpAppConfig");
      final int columnIndex13 = ActivityResultHelper.getColumnIndex(runQuery, "pythonAppConfig");
      final int columnIndex14 = ActivityResultHelper.getColumnIndex(runQuery, "goAppConfig");
      final int columnIndex15 = ActivityResultHelper.getColumnIndex(runQuery, "activationEnabled");
      final int columnIndex16 = ActivityResultHelper.getColumnIndex(runQuery, "activationCodes");
      final int columnIndex17 = ActivityResultHelper.getColumnIndex(runQuery, "activationCodeList");
      final int columnIndex18 = ActivityResultHelper.getColumnIndex(runQuery, "activationRequireEveryTime");
      final int columnIndex19 = ActivityResultHelper.getColumnIndex(runQuery, "isActivated");
      final int columnIndex20 = ActivityResultHelper.getColumnIndex(runQuery, "adsEnabled");
      final int columnIndex21 = ActivityResultHelper.getColumnIndex(runQuery, "adConfig");
      final int columnIndex22 = ActivityResultHelper.getColumnIndex(runQuery, "announcementEnabled");
      final int columnIndex23 = ActivityResultHelper.getColumnIndex(runQuery, "announcement");
      final int columnIndex24 = ActivityResultHelper.getColumnIndex(runQuery, "adBlockEnabled");
      final int columnIndex25 = ActivityResultHelper.getColumnIndex(runQuery, "adBlockRules");
      final int columnIndex26 = ActivityResultHelper.getColumnIndex(runQuery, "webViewConfig");
      final int columnIndex27 = ActivityResultHelper.getColumnIndex(runQuery, "splashEnabled");
      final int columnIndex28 = ActivityResultHelper.getColumnIndex(runQuery, "splashConfig");
      final int columnIndex29 = ActivityResultHelper.getColumnIndex(runQuery, "bgmEnabled");
      final int columnIndex30 = ActivityResultHelper.getColumnIndex(runQuery, "bgmConfig");
      final int columnIndex31 = ActivityResultHelper.getColumnIndex(runQuery, "apkExportConfig");
      final int columnIndex32 = ActivityResultHelper.getColumnIndex(runQuery, "themeType");
      final int columnIndex33 = ActivityResultHelper.getColumnIndex(runQuery, "translateEnabled");
      final int columnIndex34 = ActivityResultHelper.getColumnIndex(runQuery, "translateConfig");
      final int columnIndex35 = ActivityResultHelper.getColumnIndex(runQuery, "extensionModuleIds");
      final int columnIndex36 = ActivityResultHelper.getColumnIndex(runQuery, "extensionFabIcon");
      final int columnIndex37 = ActivityResultHelper.getColumnIndex(runQuery, "autoStartConfig");
      final int columnIndex38 = ActivityResultHelper.getColumnIndex(runQuery, "forcedRunConfig");
      final int columnIndex39 = ActivityResultHelper.getColumnIndex(runQuery, "blackTechConfig");
      final int columnIndex40 = ActivityResultHelper.getColumnIndex(runQuery, "disguiseConfig");
      final int columnIndex41 = ActivityResultHelper.getColumnIndex(runQuery, "activationDialogConfig");
      final int columnIndex42 = ActivityResultHelper.getColumnIndex(runQuery, "categoryId");
      final int columnIndex43 = ActivityResultHelper.getColumnIndex(runQuery, "cloudConfig");
      final int columnIndex44 = ActivityResultHelper.getColumnIndex(runQuery, "createdAt");
      final int columnIndex45 = ActivityResultHelper.getColumnIndex(runQuery, "updatedAt");
      WebApp webApp;
      // A false moveToFirst means no rows and gives null. Extra rows beyond the first are not
      // read.
      if (runQuery.moveToFirst()) {
        // id, name and url come straight from the cursor with no NULL test.
        final long long1 = runQuery.getLong(columnIndex);
        final String string = runQuery.getString(columnIndex2);
        final String string2 = runQuery.getString(columnIndex3);
        String string3;
        // The two nullable text columns, iconPath and packageName, are checked before reading.
        if (!runQuery.isNull(columnIndex4)) {
          string3 = runQuery.getString(columnIndex4);
        }
        else {
          string3 = null;
        }
        String string4;
        if (!runQuery.isNull(columnIndex5)) {
          string4 = runQuery.getString(columnIndex5);
        }
        else {
          string4 = null;
        }
        // appType always passes through toAppType, with no NULL guard.
        final AppType appType = converters.toAppType(runQuery.getString(columnIndex6));
        String string5;
        // Each config column is converted only when its text is present. A NULL column gives null
        // without a converter call.
        if (runQuery.isNull(columnIndex7)) {
          string5 = null;
        }
        else {
          string5 = runQuery.getString(columnIndex7);
        }
        MediaConfig mediaConfig;
        if (string5 == null) {
          mediaConfig = null;
        }
        else {
          mediaConfig = converters.toMediaConfig(string5);
        }
        String string6;
        if (runQuery.isNull(columnIndex8)) {
          string6 = null;
        }
        else {
          string6 = runQuery.getString(columnIndex8);
        }
        GalleryConfig galleryConfig;
        if (string6 == null) {
          galleryConfig = null;
        }
        else {
          galleryConfig = converters.toGalleryConfig(string6);
        }
        String string7;
        if (runQuery.isNull(columnIndex9)) {
          string7 = null;
        }
        else {
          string7 = runQuery.getString(columnIndex9);
        }
        HtmlConfig htmlConfig;
        if (string7 == null) {
          htmlConfig = null;
        }
        else {
          htmlConfig = converters.toHtmlConfig(string7);
        }
        String string8;
        if (runQuery.isNull(columnIndex10)) {
          string8 = null;
        }
        else {
          string8 = runQuery.getString(columnIndex10);
        }
        WordPressConfig wordPressConfig;
        if (string8 == null) {
          wordPressConfig = null;
        }
        else {
          wordPressConfig = converters.toWordPressConfig(string8);
        }
        String string9;
        if (runQuery.isNull(columnIndex11)) {
          string9 = null;
        }
        else {
          string9 = runQuery.getString(columnIndex11);
        }
        NodeJsConfig nodeJsConfig;
        if (string9 == null) {
          nodeJsConfig = null;
        }
        else {
          nodeJsConfig = converters.toNodeJsConfig(string9);
        }
        String string10;
        if (runQuery.isNull(columnIndex12)) {
          string10 = null;
        }
        else {
          string10 = runQuery.getString(columnIndex12);
        }
        PhpAppConfig phpAppConfig;
        if (string10 == null) {
          phpAppConfig = null;
        }
        else {
          phpAppConfig = converters.toPhpAppConfig(string10);
        }
        String string11;
        if (runQuery.isNull(columnIndex13)) {
          string11 = null;
        }
        else {
          string11 = runQuery.getString(columnIndex13);
        }
        PythonAppConfig pythonAppConfig;
        if (string11 == null) {
          pythonAppConfig = null;
        }
        else {
          pythonAppConfig = converters.toPythonAppConfig(string11);
        }
        String string12;
        if (runQuery.isNull(columnIndex14)) {
          string12 = null;
        }
        else {
          string12 = runQuery.getString(columnIndex14);
        }
        GoAppConfig goAppConfig;
        if (string12 == null) {
          goAppConfig = null;
        }
        else {
          goAppConfig = converters.toGoAppConfig(string12);
        }
        // Integer flags: 0 reads as false, and anything else, for example 5, reads as true.
        final boolean b = runQuery.getInt(columnIndex15) != 0;
        // Both activation columns go to their converters unguarded.
        final List<String> stringList = converters.toStringList(runQuery.getString(columnIndex16));
        final List<ActivationCode> activationCodeList = converters.toActivationCodeList(runQuery.getString(columnIndex17));
        final boolean b2 = runQuery.getInt(columnIndex18) != 0;
        final boolean b3 = runQuery.getInt(columnIndex19) != 0;
        final boolean b4 = runQuery.getInt(columnIndex20) != 0;
        String string13;
        if (runQuery.isNull(columnIndex21)) {
          string13 = null;
        }
        else {
          string13 = runQuery.getString(columnIndex21);
        }
        AdConfig adConfig;
        if (string13 == null) {
          adConfig = null;
        }
        else {
          adConfig = converters.toAdConfig(string13);
        }
        final boolean b5 = runQuery.getInt(columnIndex22) != 0;
        String string14;
        if (runQuery.isNull(columnIndex23)) {
          string14 = null;
        }
        else {
          string14 = runQuery.getString(columnIndex23);
        }
        Announcement announcement;
        if (string14 == null) {
          announcement = null;
        }
        else {
          announcement = converters.toAnnouncement(string14);
        }
        // adBlockRules and webViewConfig are converted unguarded, unlike the neighbouring config
        // columns.
        final boolean b6 = runQuery.getInt(columnIndex24) != 0;
        final List<String> stringList2 = converters.toStringList(runQuery.getString(columnIndex25));
        final WebViewConfig jsonToWebViewConfig = converters.toWebViewConfig(runQuery.getString(columnIndex26));
        final boolean b7 = runQuery.getInt(columnIndex27) != 0;
        String string15;
        if (runQuery.isNull(columnIndex28)) {
          string15 = null;
        }
        else {
          string15 = runQuery.getString(columnIndex28);
        }
        SplashConfig splashConfig;
        if (string15 == null) {
          splashConfig = null;
        }
        else {
          splashConfig = converters.toSplashConfig(string15);
        }
        final boolean b8 = runQuery.getInt(columnIndex29) != 0;
        String string16;
        if (runQuery.isNull(columnIndex30)) {
          string16 = null;
        }
        else {
          string16 = runQuery.getString(columnIndex30);
        }
        BgmConfig jsonToBgmConfig;
        if (string16 == null) {
          jsonToBgmConfig = null;
        }
        else {
          jsonToBgmConfig = converters.toBgmConfig(string16);
        }
        String string17;
        if (runQuery.isNull(columnIndex31)) {
          string17 = null;
        }
        else {
          string17 = runQuery.getString(columnIndex31);
        }
        ApkExportConfig jsonToApkExportConfig;
        if (string17 == null) {
          jsonToApkExportConfig = null;
        }
        else {
          jsonToApkExportConfig = converters.toApkExportConfig(string17);
        }
        // themeType is kept as the stored string, and no converter runs on it.
        final String string18 = runQuery.getString(columnIndex32);
        final boolean b9 = runQuery.getInt(columnIndex33) != 0;
        String string19;
        if (runQuery.isNull(columnIndex34)) {
          string19 = null;
        }
        else {
          string19 = runQuery.getString(columnIndex34);
        }
        TranslateConfig jsonToTranslateConfig;
        if (string19 == null) {
          jsonToTranslateConfig = null;
        }
        else {
          jsonToTranslateConfig = converters.toTranslateConfig(string19);
        }
        // extensionModuleIds is converted unguarded, and extensionFabIcon that follows stays
        // nullable raw text.
        final List<String> stringList3 = converters.toStringList(runQuery.getString(columnIndex35));
        String string20;
        if (runQuery.isNull(columnIndex36)) {
          string20 = null;
        }
        else {
          string20 = runQuery.getString(columnIndex36);
        }
        String string21;
        if (runQuery.isNull(columnIndex37)) {
          string21 = null;
        }
        else {
          string21 = runQuery.getString(columnIndex37);
        }
        AutoStartConfig jsonToAutoStartConfig;
        if (string21 == null) {
          jsonToAutoStartConfig = null;
        }
        else {
          jsonToAutoStartConfig = converters.toAutoStartConfig(string21);
        }
        String string22;
        if (runQuery.isNull(columnIndex38)) {
          string22 = null;
        }
        else {
          string22 = runQuery.getString(columnIndex38);
        }
        ForcedRunConfig jsonToForcedRunConfig;
        if (string22 == null) {
          jsonToForcedRunConfig = null;
        }
        else {
          jsonToForcedRunConfig = converters.toForcedRunConfig(string22);
        }
        String string23;
        if (runQuery.isNull(columnIndex39)) {
          string23 = null;
        }
        else {
          string23 = runQuery.getString(columnIndex39);
        }
        BlackTechConfig jsonToBlackTechConfig;
        if (string23 == null) {
          jsonToBlackTechConfig = null;
        }
        else {
          jsonToBlackTechConfig = converters.toBlackTechConfig(string23);
        }
        String string24;
        if (runQuery.isNull(columnIndex40)) {
          string24 = null;
        }
        else {
          string24 = runQuery.getString(columnIndex40);
        }
        DisguiseConfig jsonToDisguiseConfig;
        if (string24 == null) {
          jsonToDisguiseConfig = null;
        }
        else {
          jsonToDisguiseConfig = converters.toDisguiseConfig(string24);
        }
        String string25;
        if (runQuery.isNull(columnIndex41)) {
          string25 = null;
        }
        else {
          string25 = runQuery.getString(columnIndex41);
        }
        ActivationDialogConfig jsonToActivationDialogConfig;
        if (string25 == null) {
          jsonToActivationDialogConfig = null;
        }
        else {
          jsonToActivationDialogConfig = converters.toActivationDialogConfig(string25);
        }
        Long value;
        // categoryId becomes a boxed Long, so a NULL column gives null and not a number.
        if (runQuery.isNull(columnIndex42)) {
          value = null;
        }
        else {
          value = runQuery.getLong(columnIndex42);
        }
        String string26;
        if (runQuery.isNull(columnIndex43)) {
          string26 = null;
        }
        else {
          string26 = runQuery.getString(columnIndex43);
        }
        CloudAppConfig jsonToCloudAppConfig;
        if (string26 == null) {
          jsonToCloudAppConfig = null;
        }
        else {
          jsonToCloudAppConfig = converters.toCloudAppConfig(string26);
        }
        // Arguments are positional and must keep the constructor's order. The timestamps are read
        // last and unguarded.
        webApp = new WebApp(long1, string, string2, string3, string4, appType, mediaConfig, galleryConfig, htmlConfig, wordPressConfig, nodeJsConfig, phpAppConfig, pythonAppConfig, goAppConfig, b, stringList, activationCodeList, b2, b3, b4, adConfig, b5, announcement, b6, stringList2, jsonToWebViewConfig, b7, splashConfig, b8, jsonToBgmConfig, jsonToApkExportConfig, string18, b9, jsonToTranslateConfig, stringList3, string20, jsonToAutoStartConfig, jsonToForcedRunConfig, jsonToBlackTechConfig, jsonToDisguiseConfig, jsonToActivationDialogConfig, value, jsonToCloudAppConfig, runQuery.getLong(columnIndex44), runQuery.getLong(columnIndex45));
      }
      else {
        // No row yields null, the same as kind 2.
        webApp = null;
      }
      return webApp;
    }
    finally {
      // The query is left for later calls, so only the cursor is closed here.
      runQuery.close();
    }
  }

  /**
   * Kind 5. Builds a WebApp for every row and closes the cursor without releasing the query, which
   * finalize() releases. The output matches the loaders for kinds 0, 7 and 8.
   */
  private Object loadAppList() {
    final AppDatabase_Impl database = this.dao.database;
    final Converters converters = this.dao.converters;
    // The try opens only after a cursor exists, so the finally always has something to close.
    final Cursor runQuery = AiCodingScreens.runQuery(database, this.query);
    try {
      // The forty-five name lookups run once, and their indexes are reused for every row in the
      // loop.
      final int columnIndex = ActivityResultHelper.getColumnIndex(runQuery, "id");
      final int columnIndex2 = ActivityResultHelper.getColumnIndex(runQuery, "name");
      final int columnIndex3 = ActivityResultHelper.getColumnIndex(runQuery, "url");
      final int columnIndex4 = ActivityResultHelper.getColumnIndex(runQuery, "iconPath");
      final int columnIndex5 = ActivityResultHelper.getColumnIndex(runQuery, "packageName");
      final int columnIndex6 = ActivityResultHelper.getColumnIndex(runQuery, "appType");
      final int columnIndex7 = ActivityResultHelper.getColumnIndex(runQuery, "mediaConfig");
      final int columnIndex8 = ActivityResultHelper.getColumnIndex(runQuery, "galleryConfig");
      final int columnIndex9 = ActivityResultHelper.getColumnIndex(runQuery, "htmlConfig");
      final int columnIndex10 = ActivityResultHelper.getColumnIndex(runQuery, "wordpressConfig");
      final int columnIndex11 = ActivityResultHelper.getColumnIndex(runQuery, "nodejsConfig");
      final int columnIndex12 = ActivityResultHelper.getColumnIndex(runQuery, "phpAppConfig");
      final int columnIndex13 = ActivityResultHelper.getColumnIndex(runQuery, "pythonAppConfig");
      final int columnIndex14 = ActivityResultHelper.getColumnIndex(runQuery, "goAppConfig");
      final int columnIndex15 = ActivityResultHelper.getColumnIndex(runQuery, "activationEnabled");
      final int columnIndex16 = ActivityResultHelper.getColumnIndex(runQuery, "activationCodes");
      final int columnIndex17 = ActivityResultHelper.getColumnIndex(runQuery, "activationCodeList");
      final int columnIndex18 = ActivityResultHelper.getColumnIndex(runQuery, "activationRequireEveryTime");
      final int columnIndex19 = ActivityResultHelper.getColumnIndex(runQuery, "isActivated");
      final int columnIndex20 = ActivityResultHelper.getColumnIndex(runQuery, "adsEnabled");
      final int columnIndex21 = ActivityResultHelper.getColumnIndex(runQuery, "adConfig");
      final int columnIndex22 = ActivityResultHelper.getColumnIndex(runQuery, "announcementEnabled");
      final int columnIndex23 = ActivityResultHelper.getColumnIndex(runQuery, "announcement");
      final int columnIndex24 = ActivityResultHelper.getColumnIndex(runQuery, "adBlockEnabled");
      final int columnIndex25 = ActivityResultHelper.getColumnIndex(runQuery, "adBlockRules");
      final int columnIndex26 = ActivityResultHelper.getColumnIndex(runQuery, "webViewConfig");
      final int columnIndex27 = ActivityResultHelper.getColumnIndex(runQuery, "splashEnabled");
      final int columnIndex28 = ActivityResultHelper.getColumnIndex(runQuery, "splashConfig");
      final int columnIndex29 = ActivityResultHelper.getColumnIndex(runQuery, "bgmEnabled");
      final int columnIndex30 = ActivityResultHelper.getColumnIndex(runQuery, "bgmConfig");
      final int columnIndex31 = ActivityResultHelper.getColumnIndex(runQuery, "apkExportConfig");
      final int columnIndex32 = ActivityResultHelper.getColumnIndex(runQuery, "themeType");
      final int columnIndex33 = ActivityResultHelper.getColumnIndex(runQuery, "translateEnabled");
      final int columnIndex34 = ActivityResultHelper.getColumnIndex(runQuery, "translateConfig");
      final int columnIndex35 = ActivityResultHelper.getColumnIndex(runQuery, "extensionModuleIds");
      final int columnIndex36 = ActivityResultHelper.getColumnIndex(runQuery, "extensionFabIcon");
      final int columnIndex37 = ActivityResultHelper.getColumnIndex(runQuery, "autoStartConfig");
      final int columnIndex38 = ActivityResultHelper.getColumnIndex(runQuery, "forcedRunConfig");
      final int columnIndex39 = ActivityResultHelper.getColumnIndex(runQuery, "blackTechConfig");
      final int columnIndex40 = ActivityResultHelper.getColumnIndex(runQuery, "disguiseConfig");
      final int columnIndex41 = ActivityResultHelper.getColumnIndex(runQuery, "activationDialogConfig");
      final int columnIndex42 = ActivityResultHelper.getColumnIndex(runQuery, "categoryId");
      final int columnIndex43 = ActivityResultHelper.getColumnIndex(runQuery, "cloudConfig");
      final int columnIndex44 = ActivityResultHelper.getColumnIndex(runQuery, "createdAt");
      final int columnIndex45 = ActivityResultHelper.getColumnIndex(runQuery, "updatedAt");
      // Pre-sized to the row count. An empty result returns an empty list rather than null.
      final ArrayList<WebApp> list = new ArrayList<>(runQuery.getCount());
      // One iteration per row, starting from before the first row and stopping once moveToNext
      // returns false.
      while (runQuery.moveToNext()) {
        // The three leading columns are read directly, with no NULL handling.
        final long long1 = runQuery.getLong(columnIndex);
        final String string = runQuery.getString(columnIndex2);
        final String string2 = runQuery.getString(columnIndex3);
        String string3;
        // iconPath and packageName each map a NULL column to null.
        if (!runQuery.isNull(columnIndex4)) {
          string3 = runQuery.getString(columnIndex4);
        }
        else {
          string3 = null;
        }
        String string4;
        if (!runQuery.isNull(columnIndex5)) {
          string4 = runQuery.getString(columnIndex5);
        }
        else {
          string4 = null;
        }
        // toAppType gets the raw appType text in every row.
        final AppType appType = converters.toAppType(runQuery.getString(columnIndex6));
        String string5;
        // Guarded two-step read: no text, no converter call, and a null config for this row.
        if (runQuery.isNull(columnIndex7)) {
          string5 = null;
        }
        else {
          string5 = runQuery.getString(columnIndex7);
        }
        MediaConfig mediaConfig;
        if (string5 == null) {
          mediaConfig = null;
        }
        else {
          mediaConfig = converters.toMediaConfig(string5);
        }
        String string6;
        if (runQuery.isNull(columnIndex8)) {
          string6 = null;
        }
        else {
          string6 = runQuery.getString(columnIndex8);
        }
        GalleryConfig galleryConfig;
        if (string6 == null) {
          galleryConfig = null;
        }
        else {
          galleryConfig = converters.toGalleryConfig(string6);
        }
        String string7;
        if (runQuery.isNull(columnIndex9)) {
          string7 = null;
        }
        else {
          string7 = runQuery.getString(columnIndex9);
        }
        HtmlConfig htmlConfig;
        if (string7 == null) {
          htmlConfig = null;
        }
        else {
          htmlConfig = converters.toHtmlConfig(string7);
        }
        String string8;
        if (runQuery.isNull(columnIndex10)) {
          string8 = null;
        }
        else {
          string8 = runQuery.getString(columnIndex10);
        }
        WordPressConfig wordPressConfig;
        if (string8 == null) {
          wordPressConfig = null;
        }
        else {
          wordPressConfig = converters.toWordPressConfig(string8);
        }
        String string9;
        if (runQuery.isNull(columnIndex11)) {
          string9 = null;
        }
        else {
          string9 = runQuery.getString(columnIndex11);
        }
        NodeJsConfig nodeJsConfig;
        if (string9 == null) {
          nodeJsConfig = null;
        }
        else {
          nodeJsConfig = converters.toNodeJsConfig(string9);
        }
        String string10;
        if (runQuery.isNull(columnIndex12)) {
          string10 = null;
        }
        else {
          string10 = runQuery.getString(columnIndex12);
        }
        PhpAppConfig phpAppConfig;
        if (string10 == null) {
          phpAppConfig = null;
        }
        else {
          phpAppConfig = converters.toPhpAppConfig(string10);
        }
        String string11;
        if (runQuery.isNull(columnIndex13)) {
          string11 = null;
        }
        else {
          string11 = runQuery.getString(columnIndex13);
        }
        PythonAppConfig pythonAppConfig;
        if (string11 == null) {
          pythonAppConfig = null;
        }
        else {
          pythonAppConfig = converters.toPythonAppConfig(string11);
        }
        String string12;
        if (runQuery.isNull(columnIndex14)) {
          string12 = null;
        }
        else {
          string12 = runQuery.getString(columnIndex14);
        }
        GoAppConfig goAppConfig;
        if (string12 == null) {
          goAppConfig = null;
        }
        else {
          goAppConfig = converters.toGoAppConfig(string12);
        }
        // SQLite flags are integers, and any non-zero value counts as true.
        final boolean b = runQuery.getInt(columnIndex15) != 0;
        // The activation lists are always converted, with no NULL check.
        final List<String> stringList = converters.toStringList(runQuery.getString(columnIndex16));
        final List<ActivationCode> activationCodeList = converters.toActivationCodeList(runQuery.getString(columnIndex17));
        final boolean b2 = runQuery.getInt(columnIndex18) != 0;
        final boolean b3 = runQuery.getInt(columnIndex19) != 0;
        final boolean b4 = runQuery.getInt(columnIndex20) != 0;
        String string13;
        if (runQuery.isNull(columnIndex21)) {
          string13 = null;
        }
        else {
          string13 = runQuery.getString(columnIndex21);
        }
        AdConfig adConfig;
        if (string13 == null) {
          adConfig = null;
        }
        else {
          adConfig = converters.toAdConfig(string13);
        }
        // announcementEnabled and the announcement body are read independently of each other.
        final boolean b5 = runQuery.getInt(columnIndex22) != 0;
        String string14;
        if (runQuery.isNull(columnIndex23)) {
          string14 = null;
        }
        else {
          string14 = runQuery.getString(columnIndex23);
        }
        Announcement announcement;
        if (string14 == null) {
          announcement = null;
        }
        else {
          announcement = converters.toAnnouncement(string14);
        }
        // adBlockRules is converted in every row regardless of the adBlockEnabled flag.
        final boolean b6 = runQuery.getInt(columnIndex24) != 0;
        final List<String> stringList2 = converters.toStringList(runQuery.getString(columnIndex25));
        // webViewConfig is always handed to its converter, with no NULL guard.
        final WebViewConfig jsonToWebViewConfig = converters.toWebViewConfig(runQuery.getString(columnIndex26));
        final boolean b7 = runQuery.getInt(columnIndex27) != 0;
        String string15;
        if (runQuery.isNull(columnIndex28)) {
          string15 = null;
        }
        else {
          string15 = runQuery.getString(columnIndex28);
        }
        SplashConfig splashConfig;
        if (string15 == null) {
          splashConfig = null;
        }
        else {
          splashConfig = converters.toSplashConfig(string15);
        }
        final boolean b8 = runQuery.getInt(columnIndex29) != 0;
        String string16;
        if (runQuery.isNull(columnIndex30)) {
          string16 = null;
        }
        else {
          string16 = runQuery.getString(columnIndex30);
        }
        BgmConfig jsonToBgmConfig;
        if (string16 == null) {
          jsonToBgmConfig = null;
        }
        else {
          jsonToBgmConfig = converters.toBgmConfig(string16);
        }
        String string17;
        if (runQuery.isNull(columnIndex31)) {
          string17 = null;
        }
        else {
          string17 = runQuery.getString(columnIndex31);
        }
        ApkExportConfig jsonToApkExportConfig;
        if (string17 == null) {
          jsonToApkExportConfig = null;
        }
        else {
          jsonToApkExportConfig = converters.toApkExportConfig(string17);
        }
        // themeType passes through as text, unconverted.
        final String string18 = runQuery.getString(columnIndex32);
        final boolean b9 = runQuery.getInt(columnIndex33) != 0;
        String string19;
        if (runQuery.isNull(columnIndex34)) {
          string19 = null;
        }
        else {
          string19 = runQuery.getString(columnIndex34);
        }
        TranslateConfig jsonToTranslateConfig;
        if (string19 == null) {
          jsonToTranslateConfig = null;
        }
        else {
          jsonToTranslateConfig = converters.toTranslateConfig(string19);
        }
        // extensionModuleIds is always converted, while the FAB icon column next to it is nullable
        // raw text.
        final List<String> stringList3 = converters.toStringList(runQuery.getString(columnIndex35));
        String string20;
        if (runQuery.isNull(columnIndex36)) {
          string20 = null;
        }
        else {
          string20 = runQuery.getString(columnIndex36);
        }
        String string21;
        if (runQuery.isNull(columnIndex37)) {
          string21 = null;
        }
        else {
          string21 = runQuery.getString(columnIndex37);
        }
        AutoStartConfig jsonToAutoStartConfig;
        if (string21 == null) {
          jsonToAutoStartConfig = null;
        }
        else {
          jsonToAutoStartConfig = converters.toAutoStartConfig(string21);
        }
        String string22;
        if (runQuery.isNull(columnIndex38)) {
          string22 = null;
        }
        else {
          string22 = runQuery.getString(columnIndex38);
        }
        ForcedRunConfig jsonToForcedRunConfig;
        if (string22 == null) {
          jsonToForcedRunConfig = null;
        }
        else {
          jsonToForcedRunConfig = converters.toForcedRunConfig(string22);
        }
        String string23;
        if (runQuery.isNull(columnIndex39)) {
          string23 = null;
        }
        else {
          string23 = runQuery.getString(columnIndex39);
        }
        BlackTechConfig jsonToBlackTechConfig;
        if (string23 == null) {
          jsonToBlackTechConfig = null;
        }
        else {
          jsonToBlackTechConfig = converters.toBlackTechConfig(string23);
        }
        String string24;
        if (runQuery.isNull(columnIndex40)) {
          string24 = null;
        }
        else {
          string24 = runQuery.getString(columnIndex40);
        }
        DisguiseConfig jsonToDisguiseConfig;
        if (string24 == null) {
          jsonToDisguiseConfig = null;
        }
        else {
          jsonToDisguiseConfig = converters.toDisguiseConfig(string24);
        }
        String string25;
        if (runQuery.isNull(columnIndex41)) {
          string25 = null;
        }
        else {
          string25 = runQuery.getString(columnIndex41);
        }
        ActivationDialogConfig jsonToActivationDialogConfig;
        if (string25 == null) {
          jsonToActivationDialogConfig = null;
        }
        else {
          jsonToActivationDialogConfig = converters.toActivationDialogConfig(string25);
        }
        Long value;
        // categoryId keeps NULL as null by using a boxed Long.
        if (runQuery.isNull(columnIndex42)) {
          value = null;
        }
        else {
          value = runQuery.getLong(columnIndex42);
        }
        String string26;
        if (runQuery.isNull(columnIndex43)) {
          string26 = null;
        }
        else {
          string26 = runQuery.getString(columnIndex43);
        }
        CloudAppConfig jsonToCloudAppConfig;
        if (string26 == null) {
          jsonToCloudAppConfig = null;
        }
        else {
          jsonToCloudAppConfig = converters.toCloudAppConfig(string26);
        }
        // One WebApp per row, with arguments in the same positional order as every other mapping
        // here.
        list.add(new WebApp(long1, string, string2, string3, string4, appType, mediaConfig, galleryConfig, htmlConfig, wordPressConfig, nodeJsConfig, phpAppConfig, pythonAppConfig, goAppConfig, b, stringList, activationCodeList, b2, b3, b4, adConfig, b5, announcement, b6, stringList2, jsonToWebViewConfig, b7, splashConfig, b8, jsonToBgmConfig, jsonToApkExportConfig, string18, b9, jsonToTranslateConfig, stringList3, string20, jsonToAutoStartConfig, jsonToForcedRunConfig, jsonToBlackTechConfig, jsonToDisguiseConfig, jsonToActivationDialogConfig, value, jsonToCloudAppConfig, runQuery.getLong(columnIndex44), runQuery.getLong(columnIndex45)));
      }
      return list;
    }
    finally {
      // Only the cursor is closed, and the query release is left to finalize().
      runQuery.close();
    }
  }

  /**
   * Kind 6. Maps every row into a WebApp list, then closes the cursor and releases the query in
   * the finally block. This is the list form of kind 2's run-once-and-release behaviour.
   */
  private Object loadAppListAndRelease() {
    final AppDatabase_Impl database = this.dao.database;
    final Converters converters = this.dao.converters;
    // If runQuery throws, the try is never entered, so neither the close nor the release below
    // runs.
    final Cursor runQuery = AiCodingScreens.runQuery(database, this.query);
    try {
      // Indexes are looked up by name once, so the SELECT's column order does not matter to the
      // mapping.
      final int columnIndex = ActivityResultHelper.getColumnIndex(runQuery, "id");
      final int columnIndex2 = ActivityResultHelper.getColumnIndex(runQuery, "name");
      final int columnIndex3 = ActivityResultHelper.getColumnIndex(runQuery, "url");
      final int columnIndex4 = ActivityResultHelper.getColumnIndex(runQuery, "iconPath");
      final int columnIndex5 = ActivityResultHelper.getColumnIndex(runQuery, "packageName");
      final int columnIndex6 = ActivityResultHelper.getColumnIndex(runQuery, "appType");
      final int columnIndex7 = ActivityResultHelper.getColumnIndex(runQuery, "mediaConfig");
      final int columnIndex8 = ActivityResultHelper.getColumnIndex(runQuery, "galleryConfig");
      final int columnIndex9 = ActivityResultHelper.getColumnIndex(runQuery, "htmlConfig");
      final int columnIndex10 = ActivityResultHelper.getColumnIndex(runQuery, "wordpressConfig");
      final int columnIndex11 = ActivityResultHelper.getColumnIndex(runQuery, "nodejsConfig");
      final int columnIndex12 = ActivityResultHelper.getColumnIndex(runQuery, "phpAppConfig");
      final int columnIndex13 = ActivityResultHelper.getColumnIndex(runQuery, "pythonAppConfig");
      final int columnIndex14 = ActivityResultHelper.getColumnIndex(runQuery, "goAppConfig");
      final int columnIndex15 = ActivityResultHelper.getColumnIndex(runQuery, "activationEnabled");
      final int columnIndex16 = ActivityResultHelper.getColumnIndex(runQuery, "activationCodes");
      final int columnIndex17 = ActivityResultHelper.getColumnIndex(runQuery, "activationCodeList");
      final int columnIndex18 = ActivityResultHelper.getColumnIndex(runQuery, "activationRequireEveryTime");
      final int columnIndex19 = ActivityResultHelper.getColumnIndex(runQuery, "isActivated");
      final int columnIndex20 = ActivityResultHelper.getColumnIndex(runQuery, "adsEnabled");
      final int columnIndex21 = ActivityResultHelper.getColumnIndex(runQuery, "adConfig");
      final int columnIndex22 = ActivityResultHelper.getColumnIndex(runQuery, "announcementEnabled");
      final int columnIndex23 = ActivityResultHelper.getColumnIndex(runQuery, "announcement");
      final int columnIndex24 = ActivityResultHelper.getColumnIndex(runQuery, "adBlockEnabled");
      final int columnIndex25 = ActivityResultHelper.getColumnIndex(runQuery, "adBlockRules");
      final int columnIndex26 = ActivityResultHelper.getColumnIndex(runQuery, "webViewConfig");
      final int columnIndex27 = ActivityResultHelper.getColumnIndex(runQuery, "splashEnabled");
      final int columnIndex28 = ActivityResultHelper.getColumnIndex(runQuery, "splashConfig");
      final int columnIndex29 = ActivityResultHelper.getColumnIndex(runQuery, "bgmEnabled");
      final int columnIndex30 = ActivityResultHelper.getColumnIndex(runQuery, "bgmConfig");
      final int columnIndex31 = ActivityResultHelper.getColumnIndex(runQuery, "apkExportConfig");
      final int columnIndex32 = ActivityResultHelper.getColumnIndex(runQuery, "themeType");
      final int columnIndex33 = ActivityResultHelper.getColumnIndex(runQuery, "translateEnabled");
      final int columnIndex34 = ActivityResultHelper.getColumnIndex(runQuery, "translateConfig");
      final int columnIndex35 = ActivityResultHelper.getColumnIndex(runQuery, "extensionModuleIds");
      final int columnIndex36 = ActivityResultHelper.getColumnIndex(runQuery, "extensionFabIcon");
      final int columnIndex37 = ActivityResultHelper.getColumnIndex(runQuery, "autoStartConfig");
      final int columnIndex38 = ActivityResultHelper.getColumnIndex(runQuery, "forcedRunConfig");
      final int columnIndex39 = ActivityResultHelper.getColumnIndex(runQuery, "blackTechConfig");
      final int columnIndex40 = ActivityResultHelper.getColumnIndex(runQuery, "disguiseConfig");
      final int columnIndex41 = ActivityResultHelper.getColumnIndex(runQuery, "activationDialogConfig");
      final int columnIndex42 = ActivityResultHelper.getColumnIndex(runQuery, "categoryId");
      final int columnIndex43 = ActivityResultHelper.getColumnIndex(runQuery, "cloudConfig");
      final int columnIndex44 = ActivityResultHelper.getColumnIndex(runQuery, "createdAt");
      final int columnIndex45 = ActivityResultHelper.getColumnIndex(runQuery, "updatedAt");
      // The capacity comes from the row count. For example, 3 rows give an initial capacity of 3,
      // and zero rows give an empty list.
      final ArrayList<WebApp> list = new ArrayList<>(runQuery.getCount());
      // The loop visits each row once, in cursor order.
      while (runQuery.moveToNext()) {
        // id, name and url are taken as always present.
        final long long1 = runQuery.getLong(columnIndex);
        final String string = runQuery.getString(columnIndex2);
        final String string2 = runQuery.getString(columnIndex3);
        String string3;
        // iconPath and packageName may each be NULL and then become null.
        if (!runQuery.isNull(columnIndex4)) {
          string3 = runQuery.getString(columnIndex4);
        }
        else {
          string3 = null;
        }
        String string4;
        if (!runQuery.isNull(columnIndex5)) {
          string4 = runQuery.getString(columnIndex5);
        }
        else {
          string4 = null;
        }
        // appType is converted without a NULL guard.
        final AppType appType = converters.toAppType(runQuery.getString(columnIndex6));
        String string5;
        // A config column that is NULL skips its converter and gives null.
        if (runQuery.isNull(columnIndex7)) {
          string5 = null;
        }
        else {
          string5 = runQuery.getString(columnIndex7);
        }
        MediaConfig mediaConfig;
        if (string5 == null) {
          mediaConfig = null;
        }
        else {
          mediaConfig = converters.toMediaConfig(string5);
        }
        String string6;
        if (runQuery.isNull(columnIndex8)) {
          string6 = null;
        }
        else {
          string6 = runQuery.getString(columnIndex8);
        }
        GalleryConfig galleryConfig;
        if (string6 == null) {
          galleryConfig = null;
        }
        else {
          galleryConfig = converters.toGalleryConfig(string6);
        }
        String string7;
        if (runQuery.isNull(columnIndex9)) {
          string7 = null;
        }
        else {
          string7 = runQuery.getString(columnIndex9);
        }
        HtmlConfig htmlConfig;
        if (string7 == null) {
          htmlConfig = null;
        }
        else {
          htmlConfig = converters.toHtmlConfig(string7);
        }
        String string8;
        if (runQuery.isNull(columnIndex10)) {
          string8 = null;
        }
        else {
          string8 = runQuery.getString(columnIndex10);
        }
        WordPressConfig wordPressConfig;
        if (string8 == null) {
          wordPressConfig = null;
        }
        else {
          wordPressConfig = converters.toWordPressConfig(string8);
        }
        String string9;
        if (runQuery.isNull(columnIndex11)) {
          string9 = null;
        }
        else {
          string9 = runQuery.getString(columnIndex11);
        }
        NodeJsConfig nodeJsConfig;
        if (string9 == null) {
          nodeJsConfig = null;
        }
        else {
          nodeJsConfig = converters.toNodeJsConfig(string9);
        }
        String string10;
        if (runQuery.isNull(columnIndex12)) {
          string10 = null;
        }
        else {
          string10 = runQuery.getString(columnIndex12);
        }
        PhpAppConfig phpAppConfig;
        if (string10 == null) {
          phpAppConfig = null;
        }
        else {
          phpAppConfig = converters.toPhpAppConfig(string10);
        }
        String string11;
        if (runQuery.isNull(columnIndex13)) {
          string11 = null;
        }
        else {
          string11 = runQuery.getString(columnIndex13);
        }
        PythonAppConfig pythonAppConfig;
        if (string11 == null) {
          pythonAppConfig = null;
        }
        else {
          pythonAppConfig = converters.toPythonAppConfig(string11);
        }
        String string12;
        if (runQuery.isNull(columnIndex14)) {
          string12 = null;
        }
        else {
          string12 = runQuery.getString(columnIndex14);
        }
        GoAppConfig goAppConfig;
        if (string12 == null) {
          goAppConfig = null;
        }
        else {
          goAppConfig = converters.toGoAppConfig(string12);
        }
        // A stored 0 is false, and any other integer is true.
        final boolean b = runQuery.getInt(columnIndex15) != 0;
        // The activation lists come unguarded from their converters.
        final List<String> stringList = converters.toStringList(runQuery.getString(columnIndex16));
        final List<ActivationCode> activationCodeList = converters.toActivationCodeList(runQuery.getString(columnIndex17));
        final boolean b2 = runQuery.getInt(columnIndex18) != 0;
        final boolean b3 = runQuery.getInt(columnIndex19) != 0;
        final boolean b4 = runQuery.getInt(columnIndex20) != 0;
        String string13;
        if (runQuery.isNull(columnIndex21)) {
          string13 = null;
        }
        else {
          string13 = runQuery.getString(columnIndex21);
        }
        AdConfig adConfig;
        if (string13 == null) {
          adConfig = null;
        }
        else {
          adConfig = converters.toAdConfig(string13);
        }
        // The announcement flag and body are independent columns.
        final boolean b5 = runQuery.getInt(columnIndex22) != 0;
        String string14;
        if (runQuery.isNull(columnIndex23)) {
          string14 = null;
        }
        else {
          string14 = runQuery.getString(columnIndex23);
        }
        Announcement announcement;
        if (string14 == null) {
          announcement = null;
        }
        else {
          announcement = converters.toAnnouncement(string14);
        }
        // The ad-block rules list is converted whatever the flag is.
        final boolean b6 = runQuery.getInt(columnIndex24) != 0;
        final List<String> stringList2 = converters.toStringList(runQuery.getString(columnIndex25));
        // webViewConfig is converted directly, with no NULL guard.
        final WebViewConfig jsonToWebViewConfig = converters.toWebViewConfig(runQuery.getString(columnIndex26));
        final boolean b7 = runQuery.getInt(columnIndex27) != 0;
        String string15;
        if (runQuery.isNull(columnIndex28)) {
          string15 = null;
        }
        else {
          string15 = runQuery.getString(columnIndex28);
        }
        SplashConfig splashConfig;
        if (string15 == null) {
          splashConfig = null;
        }
        else {
          splashConfig = converters.toSplashConfig(string15);
        }
        final boolean b8 = runQuery.getInt(columnIndex29) != 0;
        String string16;
        if (runQuery.isNull(columnIndex30)) {
          string16 = null;
        }
        else {
          string16 = runQuery.getString(columnIndex30);
        }
        BgmConfig jsonToBgmConfig;
        if (string16 == null) {
          jsonToBgmConfig = null;
        }
        else {
          jsonToBgmConfig = converters.toBgmConfig(string16);
        }
        String string17;
        if (runQuery.isNull(columnIndex31)) {
          string17 = null;
        }
        else {
          string17 = runQuery.getString(columnIndex31);
        }
        ApkExportConfig jsonToApkExportConfig;
        if (string17 == null) {
          jsonToApkExportConfig = null;
        }
        else {
          jsonToApkExportConfig = converters.toApkExportConfig(string17);
        }
        // themeType is kept as stored text.
        final String string18 = runQuery.getString(columnIndex32);
        final boolean b9 = runQuery.getInt(columnIndex33) != 0;
        String string19;
        if (runQuery.isNull(columnIndex34)) {
          string19 = null;
        }
        else {
          string19 = runQuery.getString(columnIndex34);
        }
        TranslateConfig jsonToTranslateConfig;
        if (string19 == null) {
          jsonToTranslateConfig = null;
        }
        else {
          jsonToTranslateConfig = converters.toTranslateConfig(string19);
        }
        // extensionModuleIds goes unguarded through toStringList.
        final List<String> stringList3 = converters.toStringList(runQuery.getString(columnIndex35));
        String string20;
        if (runQuery.isNull(columnIndex36)) {
          string20 = null;
        }
        else {
          string20 = runQuery.getString(columnIndex36);
        }
        String string21;
        if (runQuery.isNull(columnIndex37)) {
          string21 = null;
        }
        else {
          string21 = runQuery.getString(columnIndex37);
        }
        AutoStartConfig jsonToAutoStartConfig;
        if (string21 == null) {
          jsonToAutoStartConfig = null;
        }
        else {
          jsonToAutoStartConfig = converters.toAutoStartConfig(string21);
        }
        String string22;
        if (runQuery.isNull(columnIndex38)) {
          string22 = null;
        }
        else {
          string22 = runQuery.getString(columnIndex38);
        }
        ForcedRunConfig jsonToForcedRunConfig;
        if (string22 == null) {
          jsonToForcedRunConfig = null;
        }
        else {
          jsonToForcedRunConfig = converters.toForcedRunConfig(string22);
        }
        String string23;
        if (runQuery.isNull(columnIndex39)) {
          string23 = null;
        }
        else {
          string23 = runQuery.getString(columnIndex39);
        }
        BlackTechConfig jsonToBlackTechConfig;
        if (string23 == null) {
          jsonToBlackTechConfig = null;
        }
        else {
          jsonToBlackTechConfig = converters.toBlackTechConfig(string23);
        }
        String string24;
        if (runQuery.isNull(columnIndex40)) {
          string24 = null;
        }
        else {
          string24 = runQuery.getString(columnIndex40);
        }
        DisguiseConfig jsonToDisguiseConfig;
        if (string24 == null) {
          jsonToDisguiseConfig = null;
        }
        else {
          jsonToDisguiseConfig = converters.toDisguiseConfig(string24);
        }
        String string25;
        if (runQuery.isNull(columnIndex41)) {
          string25 = null;
        }
        else {
          string25 = runQuery.getString(columnIndex41);
        }
        ActivationDialogConfig jsonToActivationDialogConfig;
        if (string25 == null) {
          jsonToActivationDialogConfig = null;
        }
        else {
          jsonToActivationDialogConfig = converters.toActivationDialogConfig(string25);
        }
        Long value;
        // categoryId is a boxed Long that stays null for a NULL column.
        if (runQuery.isNull(columnIndex42)) {
          value = null;
        }
        else {
          value = runQuery.getLong(columnIndex42);
        }
        String string26;
        if (runQuery.isNull(columnIndex43)) {
          string26 = null;
        }
        else {
          string26 = runQuery.getString(columnIndex43);
        }
        CloudAppConfig jsonToCloudAppConfig;
        if (string26 == null) {
          jsonToCloudAppConfig = null;
        }
        else {
          jsonToCloudAppConfig = converters.toCloudAppConfig(string26);
        }
        // The constructor arguments are positional and follow the same order as the other loaders.
        list.add(new WebApp(long1, string, string2, string3, string4, appType, mediaConfig, galleryConfig, htmlConfig, wordPressConfig, nodeJsConfig, phpAppConfig, pythonAppConfig, goAppConfig, b, stringList, activationCodeList, b2, b3, b4, adConfig, b5, announcement, b6, stringList2, jsonToWebViewConfig, b7, splashConfig, b8, jsonToBgmConfig, jsonToApkExportConfig, string18, b9, jsonToTranslateConfig, stringList3, string20, jsonToAutoStartConfig, jsonToForcedRunConfig, jsonToBlackTechConfig, jsonToDisguiseConfig, jsonToActivationDialogConfig, value, jsonToCloudAppConfig, runQuery.getLong(columnIndex44), runQuery.getLong(columnIndex45)));
      }
      // The list is returned before the finally runs, but the release still happens before the
      // caller receives it.
      return list;
    }
    finally {
      // The cursor is closed first and the query released second. Both run on success and on
      // failure, and the query goes back to Room's pool after this single run.
      runQuery.close();
      this.query.release();
    }
  }

  /**
   * Kind 7. Maps every row into a WebApp list and closes only the cursor. The query is kept for
   * repeated runs and is released in finalize(). The result matches kinds 0, 5 and 8.
   */
  private Object loadAppListKeepQuery() {
    final AppDatabase_Impl database = this.dao.database;
    final Converters converters = this.dao.converters;
    // The cursor exists before the try, so the finally only closes a real cursor.
    final Cursor runQuery = AiCodingScreens.runQuery(database, this.query);
    try {
      // The forty-five column positions are fixed for this call and reused for every row.
      final int columnIndex = ActivityResultHelper.getColumnIndex(runQuery, "id");
      final int columnIndex2 = ActivityResultHelper.getColumnIndex(runQuery, "name");
      final int columnIndex3 = ActivityResultHelper.getColumnIndex(runQuery, "url");
      final int columnIndex4 = ActivityResultHelper.getColumnIndex(runQuery, "iconPath");
      final int columnIndex5 = ActivityResultHelper.getColumnIndex(runQuery, "packageName");
      final int columnIndex6 = ActivityResultHelper.getColumnIndex(runQuery, "appType");
      final int columnIndex7 = ActivityResultHelper.getColumnIndex(runQuery, "mediaConfig");
      final int columnIndex8 = ActivityResultHelper.getColumnIndex(runQuery, "galleryConfig");
      final int columnIndex9 = ActivityResultHelper.getColumnIndex(runQuery, "htmlConfig");
      final int columnIndex10 = ActivityResultHelper.getColumnIndex(runQuery, "wordpressConfig");
      final int columnIndex11 = ActivityResultHelper.getColumnIndex(runQuery, "nodejsConfig");
      final int columnIndex12 = ActivityResultHelper.getColumnIndex(runQuery, "phpAppConfig");
      final int columnIndex13 = ActivityResultHelper.getColumnIndex(runQuery, "pythonAppConfig");
      final int columnIndex14 = ActivityResultHelper.getColumnIndex(runQuery, "goAppConfig");
      final int columnIndex15 = ActivityResultHelper.getColumnIndex(runQuery, "activationEnabled");
      final int columnIndex16 = ActivityResultHelper.getColumnIndex(runQuery, "activationCodes");
      final int columnIndex17 = ActivityResultHelper.getColumnIndex(runQuery, "activationCodeList");
      final int columnIndex18 = ActivityResultHelper.getColumnIndex(runQuery, "activationRequireEveryTime");
      final int columnIndex19 = ActivityResultHelper.getColumnIndex(runQuery, "isActivated");
      final int columnIndex20 = ActivityResultHelper.getColumnIndex(runQuery, "adsEnabled");
      final int columnIndex21 = ActivityResultHelper.getColumnIndex(runQuery, "adConfig");
      final int columnIndex22 = ActivityResultHelper.getColumnIndex(runQuery, "announcementEnabled");
      final int columnIndex23 = ActivityResultHelper.getColumnIndex(runQuery, "announcement");
      final int columnIndex24 = ActivityResultHelper.getColumnIndex(runQuery, "adBlockEnabled");
      final int columnIndex25 = ActivityResultHelper.getColumnIndex(runQuery, "adBlockRules");
      final int columnIndex26 = ActivityResultHelper.getColumnIndex(runQuery, "webViewConfig");
      final int columnIndex27 = ActivityResultHelper.getColumnIndex(runQuery, "splashEnabled");
      final int columnIndex28 = ActivityResultHelper.getColumnIndex(runQuery, "splashConfig");
      final int columnIndex29 = ActivityResultHelper.getColumnIndex(runQuery, "bgmEnabled");
      final int columnIndex30 = ActivityResultHelper.getColumnIndex(runQuery, "bgmConfig");
      final int columnIndex31 = ActivityResultHelper.getColumnIndex(runQuery, "apkExportConfig");
      final int columnIndex32 = ActivityResultHelper.getColumnIndex(runQuery, "themeType");
      final int columnIndex33 = ActivityResultHelper.getColumnIndex(runQuery, "translateEnabled");
      final int columnIndex34 = ActivityResultHelper.getColumnIndex(runQuery, "translateConfig");
      final int columnIndex35 = ActivityResultHelper.getColumnIndex(runQuery, "extensionModuleIds");
      final int columnIndex36 = ActivityResultHelper.getColumnIndex(runQuery, "extensionFabIcon");
      final int columnIndex37 = ActivityResultHelper.getColumnIndex(runQuery, "autoStartConfig");
      final int columnIndex38 = ActivityResultHelper.getColumnIndex(runQuery, "forcedRunConfig");
      final int columnIndex39 = ActivityResultHelper.getColumnIndex(runQuery, "blackTechConfig");
      final int columnIndex40 = ActivityResultHelper.getColumnIndex(runQuery, "disguiseConfig");
      final int columnIndex41 = ActivityResultHelper.getColumnIndex(runQuery, "activationDialogConfig");
      final int columnIndex42 = ActivityResultHelper.getColumnIndex(runQuery, "categoryId");
      final int columnIndex43 = ActivityResultHelper.getColumnIndex(runQuery, "cloudConfig");
      final int columnIndex44 = ActivityResultHelper.getColumnIndex(runQuery, "createdAt");
      final int columnIndex45 = ActivityResultHelper.getColumnIndex(runQuery, "updatedAt");
      // Sized from getCount, so an empty result gives an empty list, not null.
      final ArrayList<WebApp> list = new ArrayList<>(runQuery.getCount());
      // moveToNext walks from before the first row to past the last, adding one WebApp each time.
      while (runQuery.moveToNext()) {
        // The leading three columns are read with no NULL handling.
        final long long1 = runQuery.getLong(columnIndex);
        final String string = runQuery.getString(columnIndex2);
        final String string2 = runQuery.getString(columnIndex3);
        String string3;
        // The two nullable text columns map NULL to null.
        if (!runQuery.isNull(columnIndex4)) {
          string3 = runQuery.getString(columnIndex4);
        }
        else {
          string3 = null;
        }
        String string4;
        if (!runQuery.isNull(columnIndex5)) {
          string4 = runQuery.getString(columnIndex5);
        }
        else {
          string4 = null;
        }
        // toAppType runs on the raw text in every row.
        final AppType appType = converters.toAppType(runQuery.getString(columnIndex6));
        String string5;
        // Config text is read only if present and converted only if read.
        if (runQuery.isNull(columnIndex7)) {
          string5 = null;
        }
        else {
          string5 = runQuery.getString(columnIndex7);
        }
        MediaConfig mediaConfig;
        if (string5 == null) {
          mediaConfig = null;
        }
        else {
          mediaConfig = converters.toMediaConfig(string5);
        }
        String string6;
        if (runQuery.isNull(columnIndex8)) {
          string6 = null;
        }
        else {
          string6 = runQuery.getString(columnIndex8);
        }
        GalleryConfig galleryConfig;
        if (string6 == null) {
          galleryConfig = null;
        }
        else {
          galleryConfig = converters.toGalleryConfig(string6);
        }
        String string7;
        if (runQuery.isNull(columnIndex9)) {
          string7 = null;
        }
        else {
          string7 = runQuery.getString(columnIndex9);
        }
        HtmlConfig htmlConfig;
        if (string7 == null) {
          htmlConfig = null;
        }
        else {
          htmlConfig = converters.toHtmlConfig(string7);
        }
        String string8;
        if (runQuery.isNull(columnIndex10)) {
          string8 = null;
        }
        else {
          string8 = runQuery.getString(columnIndex10);
        }
        WordPressConfig wordPressConfig;
        if (string8 == null) {
          wordPressConfig = null;
        }
        else {
          wordPressConfig = converters.toWordPressConfig(string8);
        }
        String string9;
        if (runQuery.isNull(columnIndex11)) {
          string9 = null;
        }
        else {
          string9 = runQuery.getString(columnIndex11);
        }
        NodeJsConfig nodeJsConfig;
        if (string9 == null) {
          nodeJsConfig = null;
        }
        else {
          nodeJsConfig = converters.toNodeJsConfig(string9);
        }
        String string10;
        if (runQuery.isNull(columnIndex12)) {
          string10 = null;
        }
        else {
          string10 = runQuery.getString(columnIndex12);
        }
        PhpAppConfig phpAppConfig;
        if (string10 == null) {
          phpAppConfig = null;
        }
        else {
          phpAppConfig = converters.toPhpAppConfig(string10);
        }
        String string11;
        if (runQuery.isNull(columnIndex13)) {
          string11 = null;
        }
        else {
          string11 = runQuery.getString(columnIndex13);
        }
        PythonAppConfig pythonAppConfig;
        if (string11 == null) {
          pythonAppConfig = null;
        }
        else {
          pythonAppConfig = converters.toPythonAppConfig(string11);
        }
        String string12;
        if (runQuery.isNull(columnIndex14)) {
          string12 = null;
        }
        else {
          string12 = runQuery.getString(columnIndex14);
        }
        GoAppConfig goAppConfig;
        if (string12 == null) {
          goAppConfig = null;
        }
        else {
          goAppConfig = converters.toGoAppConfig(string12);
        }
        // Integer-to-boolean rule: 0 is false, and any other value is true.
        final boolean b = runQuery.getInt(columnIndex15) != 0;
        // Both activation columns are converted without a NULL check.
        final List<String> stringList = converters.toStringList(runQuery.getString(columnIndex16));
        final List<ActivationCode> activationCodeList = converters.toActivationCodeList(runQuery.getString(columnIndex17));
        final boolean b2 = runQuery.getInt(columnIndex18) != 0;
        final boolean b3 = runQuery.getInt(columnIndex19) != 0;
        final boolean b4 = runQuery.getInt(columnIndex20) != 0;
        String string13;
        if (runQuery.isNull(columnIndex21)) {
          string13 = null;
        }
        else {
          string13 = runQuery.getString(columnIndex21);
        }
        AdConfig adConfig;
        if (string13 == null) {
          adConfig = null;
        }
        else {
          adConfig = converters.toAdConfig(string13);
        }
        // announcementEnabled does not depend on whether an announcement body exists.
        final boolean b5 = runQuery.getInt(columnIndex22) != 0;
        String string14;
        if (runQuery.isNull(columnIndex23)) {
          string14 = null;
        }
        else {
          string14 = runQuery.getString(columnIndex23);
        }
        Announcement announcement;
        if (string14 == null) {
          announcement = null;
        }
        else {
          announcement = converters.toAnnouncement(string14);
        }
        // adBlockRules is always converted, and webViewConfig is likewise unguarded on the next
        // lines.
        final boolean b6 = runQuery.getInt(columnIndex24) != 0;
        final List<String> stringList2 = converters.toStringList(runQuery.getString(columnIndex25));
        final WebViewConfig jsonToWebViewConfig = converters.toWebViewConfig(runQuery.getString(columnIndex26));
        final boolean b7 = runQuery.getInt(columnIndex27) != 0;
        String string15;
        if (runQuery.isNull(columnIndex28)) {
          string15 = null;
        }
        else {
          string15 = runQuery.getString(columnIndex28);
        }
        SplashConfig splashConfig;
        if (string15 == null) {
          splashConfig = null;
        }
        else {
          splashConfig = converters.toSplashConfig(string15);
        }
        final boolean b8 = runQuery.getInt(columnIndex29) != 0;
        String string16;
        if (runQuery.isNull(columnIndex30)) {
          string16 = null;
        }
        else {
          string16 = runQuery.getString(columnIndex30);
        }
        BgmConfig jsonToBgmConfig;
        if (string16 == null) {
          jsonToBgmConfig = null;
        }
        else {
          jsonToBgmConfig = converters.toBgmConfig(string16);
        }
        String string17;
        if (runQuery.isNull(columnIndex31)) {
          string17 = null;
        }
        else {
          string17 = runQuery.getString(columnIndex31);
        }
        ApkExportConfig jsonToApkExportConfig;
        if (string17 == null) {
          jsonToApkExportConfig = null;
        }
        else {
          jsonToApkExportConfig = converters.toApkExportConfig(string17);
        }
        // themeType remains plain text.
        final String string18 = runQuery.getString(columnIndex32);
        final boolean b9 = runQuery.getInt(columnIndex33) != 0;
        String string19;
        if (runQuery.isNull(columnIndex34)) {
          string19 = null;
        }
        else {
          string19 = runQuery.getString(columnIndex34);
        }
        TranslateConfig jsonToTranslateConfig;
        if (string19 == null) {
          jsonToTranslateConfig = null;
        }
        else {
          jsonToTranslateConfig = converters.toTranslateConfig(string19);
        }
        // extensionModuleIds is converted unguarded, and extensionFabIcon stays raw.
        final List<String> stringList3 = converters.toStringList(runQuery.getString(columnIndex35));
        String string20;
        if (runQuery.isNull(columnIndex36)) {
          string20 = null;
        }
        else {
          string20 = runQuery.getString(columnIndex36);
        }
        String string21;
        if (runQuery.isNull(columnIndex37)) {
          string21 = null;
        }
        else {
          string21 = runQuery.getString(columnIndex37);
        }
        AutoStartConfig jsonToAutoStartConfig;
        if (string21 == null) {
          jsonToAutoStartConfig = null;
        }
        else {
          jsonToAutoStartConfig = converters.toAutoStartConfig(string21);
        }
        String string22;
        if (runQuery.isNull(columnIndex38)) {
          string22 = null;
        }
        else {
          string22 = runQuery.getString(columnIndex38);
        }
        ForcedRunConfig jsonToForcedRunConfig;
        if (string22 == null) {
          jsonToForcedRunConfig = null;
        }
        else {
          jsonToForcedRunConfig = converters.toForcedRunConfig(string22);
        }
        String string23;
        if (runQuery.isNull(columnIndex39)) {
          string23 = null;
        }
        else {
          string23 = runQuery.getString(columnIndex39);
        }
        BlackTechConfig jsonToBlackTechConfig;
        if (string23 == null) {
          jsonToBlackTechConfig = null;
        }
        else {
          jsonToBlackTechConfig = converters.toBlackTechConfig(string23);
        }
        String string24;
        if (runQuery.isNull(columnIndex40)) {
          string24 = null;
        }
        else {
          string24 = runQuery.getString(columnIndex40);
        }
        DisguiseConfig jsonToDisguiseConfig;
        if (string24 == null) {
          jsonToDisguiseConfig = null;
        }
        else {
          jsonToDisguiseConfig = converters.toDisguiseConfig(string24);
        }
        String string25;
        if (runQuery.isNull(columnIndex41)) {
          string25 = null;
        }
        else {
          string25 = runQuery.getString(columnIndex41);
        }
        ActivationDialogConfig jsonToActivationDialogConfig;
        if (string25 == null) {
          jsonToActivationDialogConfig = null;
        }
        else {
          jsonToActivationDialogConfig = converters.toActivationDialogConfig(string25);
        }
        Long value;
        // NULL categoryId becomes a null Long.
        if (runQuery.isNull(columnIndex42)) {
          value = null;
        }
        else {
          value = runQuery.getLong(columnIndex42);
        }
        String string26;
        if (runQuery.isNull(columnIndex43)) {
          string26 = null;
        }
        else {
          string26 = runQuery.getString(columnIndex43);
        }
        CloudAppConfig jsonToCloudAppConfig;
        if (string26 == null) {
          jsonToCloudAppConfig = null;
        }
        else {
          jsonToCloudAppConfig = converters.toCloudAppConfig(string26);
        }
        // Each row becomes one WebApp with the shared positional argument order.
        list.add(new WebApp(long1, string, string2, string3, string4, appType, mediaConfig, galleryConfig, htmlConfig, wordPressConfig, nodeJsConfig, phpAppConfig, pythonAppConfig, goAppConfig, b, stringList, activationCodeList, b2, b3, b4, adConfig, b5, announcement, b6, stringList2, jsonToWebViewConfig, b7, splashConfig, b8, jsonToBgmConfig, jsonToApkExportConfig, string18, b9, jsonToTranslateConfig, stringList3, string20, jsonToAutoStartConfig, jsonToForcedRunConfig, jsonToBlackTechConfig, jsonToDisguiseConfig, jsonToActivationDialogConfig, value, jsonToCloudAppConfig, runQuery.getLong(columnIndex44), runQuery.getLong(columnIndex45)));
      }
      return list;
    }
    finally {
      // The query is kept alive for later calls, and finalize() releases it.
      runQuery.close();
    }
  }

  /**
   * Dispatches on kind and returns an untyped result that the caller must cast to match: an
   * Integer for the count kinds, a WebApp or null for kinds 2 and 3, a List of WebApp for kinds 0,
   * 5, 6, 7 and 8, and a List of AppSummary for kind 1.
   */
  @Override
  public Object call() {
    switch (this.kind) {
      // Any kind without its own case reads the query as a single count. This matches kind 4
      // exactly, including the release at the end.
      default: {
        final Cursor runQuery = AiCodingScreens.runQuery(this.dao.database, this.query);
        try {
          final Integer count;
          // Only column 0 of the first row is read. For example, a result with one row holding 7
          // returns 7, and an empty result returns 0 rather than null.
          if (runQuery.moveToFirst()) {
            count = runQuery.getInt(0);
          }
          else {
            count = 0;
          }
          return count;
        }
        finally {
          runQuery.close();
          // The query is released after this single run. finalize() then takes its default branch,
          // so the query is not released twice.
          this.query.release();
        }
      }
      // Kind 8 keeps its query and returns the full WebApp list.
      case 8: {
        return this.loadAppListSnapshot();
      }
      // Kind 7 also keeps its query and returns the full list.
      case 7: {
        return this.loadAppListKeepQuery();
      }
      // Kind 6 returns the full list and releases the query at the end of this call.
      case 6: {
        return this.loadAppListAndRelease();
      }
      // Kind 5 returns the full list and leaves the release to finalize().
      case 5: {
        return this.loadAppList();
      }
      // Kind 4 counts through column 0 of the first row and returns 0 when there are no rows.
      case 4: {
        final Cursor runQuery = AiCodingScreens.runQuery(this.dao.database, this.query);
        try {
          final Integer count;
          if (runQuery.moveToFirst()) {
            // A NULL in that column is read by getInt as whatever the cursor yields for NULL;
            // there is no isNull test here.
            count = runQuery.getInt(0);
          }
          else {
            count = 0;
          }
          return count;
        }
        finally {
          runQuery.close();
          // The query is released after this run, and finalize() does not release it again for
          // kind 4.
          this.query.release();
        }
      }
      // Kind 3 returns the first row or null and keeps the query for later runs.
      case 3: {
        return this.loadFirstAppKeepQuery();
      }
      // Kind 2 returns the first row or null and releases the query at the end.
      case 2: {
        return this.loadFirstAppAndRelease();
      }
      // Kind 1 builds AppSummary values from six columns read by position, not by name, so the
      // SELECT must list them in exactly this order.
      case 1: {
        // The holder is kept in a local so the loop can reach its converters on every row.
        final AppDatabaseHolder dao = this.dao;
        final Cursor runQuery2 = AiCodingScreens.runQuery(dao.database, this.query);
        try {
          // Sized from the row count, and an empty result gives an empty list.
          final ArrayList<AppSummary> list = new ArrayList<>(runQuery2.getCount());
          while (runQuery2.moveToNext()) {
            // Columns 0 and 4 are read as non-null longs and column 1 as text. Column 2 becomes
            // null when NULL, column 3 goes through toAppType, and column 5 becomes a boxed Long
            // or null. A row of (9, "a", NULL, t, 100, NULL) gives nulls in the third and sixth
            // fields.
            list.add(new AppSummary(runQuery2.getLong(0), runQuery2.getString(1), runQuery2.isNull(2) ? null : runQuery2.getString(2), dao.converters.toAppType(runQuery2.getString(3)), runQuery2.getLong(4), runQuery2.isNull(5) ? null : runQuery2.getLong(5)));
          }
          return list;
        }
        finally {
          // Only the cursor is closed, and finalize() releases the query for kind 1.
          runQuery2.close();
        }
      }
      // Kind 0 maps every row into a WebApp list inline, with the same column handling as the list
      // loaders, and leaves the query for finalize().
      case 0: {
        final AppDatabase_Impl database = this.dao.database;
        final Converters converters = this.dao.converters;
        // The cursor comes before the try, so the finally closes only a cursor that exists.
        final Cursor runQuery3 = AiCodingScreens.runQuery(database, this.query);
        try {
          // The name lookups run once for the call and serve every row.
          final int columnIndex = ActivityResultHelper.getColumnIndex(runQuery3, "id");
          final int columnIndex2 = ActivityResultHelper.getColumnIndex(runQuery3, "name");
          final int columnIndex3 = ActivityResultHelper.getColumnIndex(runQuery3, "url");
          final int columnIndex4 = ActivityResultHelper.getColumnIndex(runQuery3, "iconPath");
          final int columnIndex5 = ActivityResultHelper.getColumnIndex(runQuery3, "packageName");
          final int columnIndex6 = ActivityResultHelper.getColumnIndex(runQuery3, "appType");
          final int columnIndex7 = ActivityResultHelper.getColumnIndex(runQuery3, "mediaConfig");
          final int columnIndex8 = ActivityResultHelper.getColumnIndex(runQuery3, "galleryConfig");
          final int columnIndex9 = ActivityResultHelper.getColumnIndex(runQuery3, "htmlConfig");
          final int columnIndex10 = ActivityResultHelper.getColumnIndex(runQuery3, "wordpressConfig");
          final int columnIndex11 = ActivityResultHelper.getColumnIndex(runQuery3, "nodejsConfig");
          final int columnIndex12 = ActivityResultHelper.getColumnIndex(runQuery3, "phpAppConfig");
          final int columnIndex13 = ActivityResultHelper.getColumnIndex(runQuery3, "pythonAppConfig");
          final int columnIndex14 = ActivityResultHelper.getColumnIndex(runQuery3, "goAppConfig");
          final int columnIndex15 = ActivityResultHelper.getColumnIndex(runQuery3, "activationEnabled");
          final int columnIndex16 = ActivityResultHelper.getColumnIndex(runQuery3, "activationCodes");
          final int columnIndex17 = ActivityResultHelper.getColumnIndex(runQuery3, "activationCodeList");
          final int columnIndex18 = ActivityResultHelper.getColumnIndex(runQuery3, "activationRequireEveryTime");
          final int columnIndex19 = ActivityResultHelper.getColumnIndex(runQuery3, "isActivated");
          final int columnIndex20 = ActivityResultHelper.getColumnIndex(runQuery3, "adsEnabled");
          final int columnIndex21 = ActivityResultHelper.getColumnIndex(runQuery3, "adConfig");
          final int columnIndex22 = ActivityResultHelper.getColumnIndex(runQuery3, "announcementEnabled");
          final int columnIndex23 = ActivityResultHelper.getColumnIndex(runQuery3, "announcement");
          final int columnIndex24 = ActivityResultHelper.getColumnIndex(runQuery3, "adBlockEnabled");
          final int columnIndex25 = ActivityResultHelper.getColumnIndex(runQuery3, "adBlockRules");
          final int columnIndex26 = ActivityResultHelper.getColumnIndex(runQuery3, "webViewConfig");
          final int columnIndex27 = ActivityResultHelper.getColumnIndex(runQuery3, "splashEnabled");
          final int columnIndex28 = ActivityResultHelper.getColumnIndex(runQuery3, "splashConfig");
          final int columnIndex29 = ActivityResultHelper.getColumnIndex(runQuery3, "bgmEnabled");
          final int columnIndex30 = ActivityResultHelper.getColumnIndex(runQuery3, "bgmConfig");
          final int columnIndex31 = ActivityResultHelper.getColumnIndex(runQuery3, "apkExportConfig");
          final int columnIndex32 = ActivityResultHelper.getColumnIndex(runQuery3, "themeType");
          final int columnIndex33 = ActivityResultHelper.getColumnIndex(runQuery3, "translateEnabled");
          final int columnIndex34 = ActivityResultHelper.getColumnIndex(runQuery3, "translateConfig");
          final int columnIndex35 = ActivityResultHelper.getColumnIndex(runQuery3, "extensionModuleIds");
          final int columnIndex36 = ActivityResultHelper.getColumnIndex(runQuery3, "extensionFabIcon");
          final int columnIndex37 = ActivityResultHelper.getColumnIndex(runQuery3, "autoStartConfig");
          final int columnIndex38 = ActivityResultHelper.getColumnIndex(runQuery3, "forcedRunConfig");
          final int columnIndex39 = ActivityResultHelper.getColumnIndex(runQuery3, "blackTechConfig");
          final int columnIndex40 = ActivityResultHelper.getColumnIndex(runQuery3, "disguiseConfig");
          final int columnIndex41 = ActivityResultHelper.getColumnIndex(runQuery3, "activationDialogConfig");
          final int columnIndex42 = ActivityResultHelper.getColumnIndex(runQuery3, "categoryId");
          final int columnIndex43 = ActivityResultHelper.getColumnIndex(runQuery3, "cloudConfig");
          final int columnIndex44 = ActivityResultHelper.getColumnIndex(runQuery3, "createdAt");
          final int columnIndex45 = ActivityResultHelper.getColumnIndex(runQuery3, "updatedAt");
          // Pre-sized from getCount, and an empty result returns an empty list.
          final ArrayList<WebApp> list2 = new ArrayList<>(runQuery3.getCount());
          // Each row, taken in cursor order, produces one WebApp.
          while (runQuery3.moveToNext()) {
            // id, name and url have no NULL handling.
            final long long1 = runQuery3.getLong(columnIndex);
            final String string = runQuery3.getString(columnIndex2);
            final String string2 = runQuery3.getString(columnIndex3);
            String string3;
            // iconPath and packageName map a NULL column to null.
            if (!runQuery3.isNull(columnIndex4)) {
              string3 = runQuery3.getString(columnIndex4);
            }
            else {
              string3 = null;
            }
            String string4;
            if (!runQuery3.isNull(columnIndex5)) {
              string4 = runQuery3.getString(columnIndex5);
            }
            else {
              string4 = null;
            }
            // appType is always converted, including a NULL column.
            final AppType appType = converters.toAppType(runQuery3.getString(columnIndex6));
            String string5;
            // Config columns are converted only when their text is present.
            if (runQuery3.isNull(columnIndex7)) {
              string5 = null;
            }
            else {
              string5 = runQuery3.getString(columnIndex7);
            }
            MediaConfig mediaConfig;
            if (string5 == null) {
              mediaConfig = null;
            }
            else {
              mediaConfig = converters.toMediaConfig(string5);
            }
            String string6;
            if (runQuery3.isNull(columnIndex8)) {
              string6 = null;
            }
            else {
              string6 = runQuery3.getString(columnIndex8);
            }
            GalleryConfig galleryConfig;
            if (string6 == null) {
              galleryConfig = null;
            }
            else {
              galleryConfig = converters.toGalleryConfig(string6);
            }
            String string7;
            if (runQuery3.isNull(columnIndex9)) {
              string7 = null;
            }
            else {
              string7 = runQuery3.getString(columnIndex9);
            }
            HtmlConfig htmlConfig;
            if (string7 == null) {
              htmlConfig = null;
            }
            else {
              htmlConfig = converters.toHtmlConfig(string7);
            }
            String string8;
            if (runQuery3.isNull(columnIndex10)) {
              string8 = null;
            }
            else {
              string8 = runQuery3.getString(columnIndex10);
            }
            WordPressConfig wordPressConfig;
            if (string8 == null) {
              wordPressConfig = null;
            }
            else {
              wordPressConfig = converters.toWordPressConfig(string8);
            }
            String string9;
            if (runQuery3.isNull(columnIndex11)) {
              string9 = null;
            }
            else {
              string9 = runQuery3.getString(columnIndex11);
            }
            NodeJsConfig nodeJsConfig;
            if (string9 == null) {
              nodeJsConfig = null;
            }
            else {
              nodeJsConfig = converters.toNodeJsConfig(string9);
            }
            String string10;
            if (runQuery3.isNull(columnIndex12)) {
              string10 = null;
            }
            else {
              string10 = runQuery3.getString(columnIndex12);
            }
            PhpAppConfig phpAppConfig;
            if (string10 == null) {
              phpAppConfig = null;
            }
            else {
              phpAppConfig = converters.toPhpAppConfig(string10);
            }
            String string11;
            if (runQuery3.isNull(columnIndex13)) {
              string11 = null;
            }
            else {
              string11 = runQuery3.getString(columnIndex13);
            }
            PythonAppConfig pythonAppConfig;
            if (string11 == null) {
              pythonAppConfig = null;
            }
            else {
              pythonAppConfig = converters.toPythonAppConfig(string11);
            }
            String string12;
            if (runQuery3.isNull(columnIndex14)) {
              string12 = null;
            }
            else {
              string12 = runQuery3.getString(columnIndex14);
            }
            GoAppConfig goAppConfig;
            if (string12 == null) {
              goAppConfig = null;
            }
            else {
              goAppConfig = converters.toGoAppConfig(string12);
            }
            // Stored integers become flags, with 0 as false and anything else as true.
            final boolean b = runQuery3.getInt(columnIndex15) != 0;
            // The activation lists are converted without a NULL check.
            final List<String> stringList = converters.toStringList(runQuery3.getString(columnIndex16));
            final List<ActivationCode> activationCodeList = converters.toActivationCodeList(runQuery3.getString(columnIndex17));
            final boolean b2 = runQuery3.getInt(columnIndex18) != 0;
            final boolean b3 = runQuery3.getInt(columnIndex19) != 0;
            final boolean b4 = runQuery3.getInt(columnIndex20) != 0;
            String string13;
            if (runQuery3.isNull(columnIndex21)) {
              string13 = null;
            }
            else {
              string13 = runQuery3.getString(columnIndex21);
            }
            AdConfig adConfig;
            if (string13 == null) {
              adConfig = null;
            }
            else {
              adConfig = converters.toAdConfig(string13);
            }
            // The announcement flag and body are read separately.
            final boolean b5 = runQuery3.getInt(columnIndex22) != 0;
            String string14;
            if (runQuery3.isNull(columnIndex23)) {
              string14 = null;
            }
            else {
              string14 = runQuery3.getString(columnIndex23);
            }
            Announcement announcement;
            if (string14 == null) {
              announcement = null;
            }
            else {
              announcement = converters.toAnnouncement(string14);
            }
            // adBlockRules and webViewConfig are converted unguarded.
            final boolean b6 = runQuery3.getInt(columnIndex24) != 0;
            final List<String> stringList2 = converters.toStringList(runQuery3.getString(columnIndex25));
            final WebViewConfig jsonToWebViewConfig = converters.toWebViewConfig(runQuery3.getString(columnIndex26));
            final boolean b7 = runQuery3.getInt(columnIndex27) != 0;
            String string15;
            if (runQuery3.isNull(columnIndex28)) {
              string15 = null;
            }
            else {
              string15 = runQuery3.getString(columnIndex28);
            }
            SplashConfig splashConfig;
            if (string15 == null) {
              splashConfig = null;
            }
            else {
              splashConfig = converters.toSplashConfig(string15);
            }
            final boolean b8 = runQuery3.getInt(columnIndex29) != 0;
            String string16;
            if (runQuery3.isNull(columnIndex30)) {
              string16 = null;
            }
            else {
              string16 = runQuery3.getString(columnIndex30);
            }
            BgmConfig jsonToBgmConfig;
            if (string16 == null) {
              jsonToBgmConfig = null;
            }
            else {
              jsonToBgmConfig = converters.toBgmConfig(string16);
            }
            String string17;
            if (runQuery3.isNull(columnIndex31)) {
              string17 = null;
            }
            else {
              string17 = runQuery3.getString(columnIndex31);
            }
            ApkExportConfig jsonToApkExportConfig;
            if (string17 == null) {
              jsonToApkExportConfig = null;
            }
            else {
              jsonToApkExportConfig = converters.toApkExportConfig(string17);
            }
            // themeType stays raw text.
            final String string18 = runQuery3.getString(columnIndex32);
            final boolean b9 = runQuery3.getInt(columnIndex33) != 0;
            String string19;
            if (runQuery3.isNull(columnIndex34)) {
              string19 = null;
            }
            else {
              string19 = runQuery3.getString(columnIndex34);
            }
            TranslateConfig jsonToTranslateConfig;
            if (string19 == null) {
              jsonToTranslateConfig = null;
            }
            else {
              jsonToTranslateConfig = converters.toTranslateConfig(string19);
            }
            // extensionModuleIds is converted unguarded, and the FAB icon stays nullable text.
            final List<String> stringList3 = converters.toStringList(runQuery3.getString(columnIndex35));
            String string20;
            if (runQuery3.isNull(columnIndex36)) {
              string20 = null;
            }
            else {
              string20 = runQuery3.getString(columnIndex36);
            }
            String string21;
            if (runQuery3.isNull(columnIndex37)) {
              string21 = null;
            }
            else {
              string21 = runQuery3.getString(columnIndex37);
            }
            AutoStartConfig jsonToAutoStartConfig;
            if (string21 == null) {
              jsonToAutoStartConfig = null;
            }
            else {
              jsonToAutoStartConfig = converters.toAutoStartConfig(string21);
            }
            String string22;
            if (runQuery3.isNull(columnIndex38)) {
              string22 = null;
            }
            else {
              string22 = runQuery3.getString(columnIndex38);
            }
            ForcedRunConfig jsonToForcedRunConfig;
            if (string22 == null) {
              jsonToForcedRunConfig = null;
            }
            else {
              jsonToForcedRunConfig = converters.toForcedRunConfig(string22);
            }
            String string23;
            if (runQuery3.isNull(columnIndex39)) {
              string23 = null;
            }
            else {
              string23 = runQuery3.getString(columnIndex39);
            }
            BlackTechConfig jsonToBlackTechConfig;
            if (string23 == null) {
              jsonToBlackTechConfig = null;
            }
            else {
              jsonToBlackTechConfig = converters.toBlackTechConfig(string23);
            }
            String string24;
            if (runQuery3.isNull(columnIndex40)) {
              string24 = null;
            }
            else {
              string24 = runQuery3.getString(columnIndex40);
            }
            DisguiseConfig jsonToDisguiseConfig;
            if (string24 == null) {
              jsonToDisguiseConfig = null;
            }
            else {
              jsonToDisguiseConfig = converters.toDisguiseConfig(string24);
            }
            String string25;
            if (runQuery3.isNull(columnIndex41)) {
              string25 = null;
            }
            else {
              string25 = runQuery3.getString(columnIndex41);
            }
            ActivationDialogConfig jsonToActivationDialogConfig;
            if (string25 == null) {
              jsonToActivationDialogConfig = null;
            }
            else {
              jsonToActivationDialogConfig = converters.toActivationDialogConfig(string25);
            }
            Long value;
            // categoryId uses a boxed Long so that NULL stays null.
            if (runQuery3.isNull(columnIndex42)) {
              value = null;
            }
            else {
              value = runQuery3.getLong(columnIndex42);
            }
            String string26;
            if (runQuery3.isNull(columnIndex43)) {
              string26 = null;
            }
            else {
              string26 = runQuery3.getString(columnIndex43);
            }
            CloudAppConfig jsonToCloudAppConfig;
            if (string26 == null) {
              jsonToCloudAppConfig = null;
            }
            else {
              jsonToCloudAppConfig = converters.toCloudAppConfig(string26);
            }
            // Arguments follow the same positional order as the private loaders.
            list2.add(new WebApp(long1, string, string2, string3, string4, appType, mediaConfig, galleryConfig, htmlConfig, wordPressConfig, nodeJsConfig, phpAppConfig, pythonAppConfig, goAppConfig, b, stringList, activationCodeList, b2, b3, b4, adConfig, b5, announcement, b6, stringList2, jsonToWebViewConfig, b7, splashConfig, b8, jsonToBgmConfig, jsonToApkExportConfig, string18, b9, jsonToTranslateConfig, stringList3, string20, jsonToAutoStartConfig, jsonToForcedRunConfig, jsonToBlackTechConfig, jsonToDisguiseConfig, jsonToActivationDialogConfig, value, jsonToCloudAppConfig, runQuery3.getLong(columnIndex44), runQuery3.getLong(columnIndex45)));
          }
          return list2;
        }
        finally {
          // Only the cursor is closed, and kind 0's query is released in finalize().
          runQuery3.close();
        }
      }
    }
  }

  // Queries that are not released after each run are released when this callable is collected.
  @Override
  public void finalize() throws Throwable {
    // The kinds listed here are exactly those whose branch in call() does not release the query.
    // Each query is therefore released once, either in call() or here. Kinds 2, 4 and 6 and
    // unlisted kinds fall to the default branch.
    switch (this.kind) {
      case 8: {
        this.query.release();
        return;
      }
      case 7: {
        this.query.release();
        return;
      }
      case 5: {
        this.query.release();
        return;
      }
      case 3: {
        this.query.release();
        return;
      }
      case 1: {
        this.query.release();
        return;
      }
      case 0: {
        this.query.release();
        return;
      }
      default: {
        // Reached by kinds that already released their query in call(), so only the superclass
        // finalizer runs and no second release happens.
        super.finalize();
        return;
      }
    }
  }
}
