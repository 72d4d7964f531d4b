/*
 * Opens a private SharedPreferences file once, at construction, and exposes it unchanged for
 * callers to read and write.
 */
package app.community2

import android.content.Context
import android.content.SharedPreferences

class InstalledItemsStore(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("installed_store_items", Context.MODE_PRIVATE)
}
