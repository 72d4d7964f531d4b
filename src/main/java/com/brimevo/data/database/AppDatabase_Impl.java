package com.brimevo.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.category.AppCategoryDaoImpl;
import app.category.AppDatabaseHolder;

import com.brimevo.data.dao.AppCategoryDao;
import com.brimevo.data.dao.WebAppDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AppDatabase as Room generates it (no annotation processing here): the open helper that creates
 * and checks the two tables, the invalidation tracker, and the DAOs (AppDatabaseHolder for
 * web_apps, AppCategoryDaoImpl for app_categories).
 */
public final class AppDatabase_Impl extends AppDatabase {
    private static final String WEB_APPS_SQL = "CREATE TABLE IF NOT EXISTS `web_apps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `iconPath` TEXT, `packageName` TEXT, `appType` TEXT NOT NULL, `mediaConfig` TEXT, `galleryConfig` TEXT, `htmlConfig` TEXT, `wordpressConfig` TEXT, `nodejsConfig` TEXT, `phpAppConfig` TEXT, `pythonAppConfig` TEXT, `goAppConfig` TEXT, `activationEnabled` INTEGER NOT NULL, `activationCodes` TEXT NOT NULL, `activationCodeList` TEXT NOT NULL, `activationRequireEveryTime` INTEGER NOT NULL, `isActivated` INTEGER NOT NULL, `adsEnabled` INTEGER NOT NULL, `adConfig` TEXT, `announcementEnabled` INTEGER NOT NULL, `announcement` TEXT, `adBlockEnabled` INTEGER NOT NULL, `adBlockRules` TEXT NOT NULL, `webViewConfig` TEXT NOT NULL, `splashEnabled` INTEGER NOT NULL, `splashConfig` TEXT, `bgmEnabled` INTEGER NOT NULL, `bgmConfig` TEXT, `apkExportConfig` TEXT, `themeType` TEXT NOT NULL, `translateEnabled` INTEGER NOT NULL, `translateConfig` TEXT, `extensionModuleIds` TEXT NOT NULL, `extensionFabIcon` TEXT, `autoStartConfig` TEXT, `forcedRunConfig` TEXT, `blackTechConfig` TEXT, `disguiseConfig` TEXT, `activationDialogConfig` TEXT, `categoryId` INTEGER, `cloudConfig` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)";
    private static final String APP_CATEGORIES_SQL = "CREATE TABLE IF NOT EXISTS `app_categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `color` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)";

    private volatile WebAppDao _webAppDao;
    private volatile AppCategoryDao _appCategoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                db.execSQL(WEB_APPS_SQL);
                db.execSQL(APP_CATEGORIES_SQL);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc54cff189004f8de817215ccc60576e')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `web_apps`");
                db.execSQL("DROP TABLE IF EXISTS `app_categories`");
                final List<? extends Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                final List<? extends Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                final RoomOpenHelper.ValidationResult webApps = validate(db, "web_apps", WEB_APPS_SQL);
                if (!webApps.isValid) {
                    return webApps;
                }
                return validate(db, "app_categories", APP_CATEGORIES_SQL);
            }
        }, "dc54cff189004f8de817215ccc60576e", "dc54cff189004f8de817215ccc60576e");
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    /** Compares the table found with the one the create statement makes, through a scratch copy. */
    private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String table, String createSql) {
        final TableInfo existing = TableInfo.read(db, table);
        final String scratch = "room_validate_" + table;
        db.execSQL("DROP TABLE IF EXISTS `" + scratch + "`");
        db.execSQL(createSql.replace("`" + table + "`", "`" + scratch + "`"));
        final TableInfo expected = TableInfo.read(db, scratch);
        db.execSQL("DROP TABLE `" + scratch + "`");
        if (!existing.columns.equals(expected.columns)) {
            return new RoomOpenHelper.ValidationResult(false, table + "(" + AppDatabase.class.getName() + ").\n Expected:\n" + expected.columns + "\n Found:\n" + existing.columns);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "web_apps", "app_categories");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `web_apps`");
            db.execSQL("DELETE FROM `app_categories`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> result = new HashMap<>();
        result.put(WebAppDao.class, new ArrayList<>());
        result.put(AppCategoryDao.class, new ArrayList<>());
        return result;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public WebAppDao webAppDao() {
        if (_webAppDao != null) {
            return _webAppDao;
        }
        synchronized (this) {
            if (_webAppDao == null) {
                _webAppDao = new AppDatabaseHolder(this);
            }
            return _webAppDao;
        }
    }

    @Override
    public AppCategoryDao appCategoryDao() {
        if (_appCategoryDao != null) {
            return _appCategoryDao;
        }
        synchronized (this) {
            if (_appCategoryDao == null) {
                _appCategoryDao = new AppCategoryDaoImpl(this);
            }
            return _appCategoryDao;
        }
    }
}
