// Stand-in for androidx.sqlite's framework open helper internals (FrameworkSQLiteOpenHelper's lazy delegate): the
// source settings (context, name, callback, WAL), the reference to the open database and the platform
// SQLiteOpenHelper that hands creation and upgrades to the callback.
package app.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** What to do when the database is created or upgraded, and its version. */
interface SqliteCallback {
    val version: Int
    fun onCreate(db: SQLiteDatabase)
    fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
}

class DatabaseRef {
    @JvmField
    var db: SQLiteDatabase? = null
}

class SqliteHelperSource(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: SqliteCallback,
    @JvmField val writeAheadLogging: Boolean,
)

class SqliteOpenHelperImpl(context: Context, name: String?, private val ref: DatabaseRef, private val callback: SqliteCallback) :
    SQLiteOpenHelper(context, name, null, callback.version) {
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) {
        ref.db = db
    }
}
