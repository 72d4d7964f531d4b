package app.project

import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import java.io.File

/** Reads what a picked site folder says about itself (a WordPress site's name from its SQLite database). */
object SiteDetector {
    @JvmField
    val gson = Gson()

    /** The `blogname` option of the site's `wp-content/database/.ht.sqlite`, or null when there is none. */
    @JvmStatic
    fun readSiteName(sitePath: String): String? {
        val database = File(sitePath, "wp-content/database/.ht.sqlite")
        if (!database.isFile) return null
        return SQLiteDatabase.openDatabase(database.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT option_value FROM wp_options WHERE option_name = ?", arrayOf("blogname")).use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        }
    }
}
