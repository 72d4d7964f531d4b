package app.auth

import android.content.Context
import android.content.SharedPreferences

/** Keeps the signed-in session's tokens in the app's preferences. */
class TokenManager(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("auth_prefs", Context.MODE_PRIVATE)

    fun getAccessToken(): String? = prefs.getString("access_token", null)

    fun getRefreshToken(): String? = prefs.getString("refresh_token", null)

    fun saveTokens(accessToken: String, refreshToken: String) {
        prefs.edit().putString("access_token", accessToken).putString("refresh_token", refreshToken)
            .putBoolean("is_logged_in", true).apply()
    }

    fun saveUser(json: String) {
        prefs.edit().putString("user", json).apply()
    }

    /** Signs out locally: tokens and the stored user are dropped. */
    fun clear() {
        prefs.edit().clear().putBoolean("is_logged_in", false).apply()
    }

    fun clearTokens() {
        prefs.edit().remove("access_token").remove("refresh_token").putBoolean("is_logged_in", false).apply()
    }
}
