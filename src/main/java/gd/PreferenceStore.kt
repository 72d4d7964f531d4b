package gd

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings preferences, handed to UriPickHandler's import/export job (DataTransferSuspend)
 * next to the app repository; no caller reads a member yet.
 */
class PreferenceStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
}
