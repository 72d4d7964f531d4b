package com.brimevo.core.i18n

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the language the user chose in SharedPreferences and applies it to [Strings]: the saved
 * choice when created (so it survives a restart), the new one on [setLanguage].
 */
class LanguageManager(context: Context) {
    private val prefs = context.getSharedPreferences("language_settings", Context.MODE_PRIVATE)

    init {
        val saved = prefs.getString(KEY_LANGUAGE, null)
        Strings.currentLanguage.value =
            AppLanguage.entries.firstOrNull { it.name == saved } ?: Strings.currentLanguage.value
    }

    suspend fun setLanguage(language: AppLanguage) {
        withContext(Dispatchers.IO) { prefs.edit().putString(KEY_LANGUAGE, language.name).commit() }
        Strings.currentLanguage.value = language
    }

    private companion object {
        const val KEY_LANGUAGE = "app_language"
    }
}
