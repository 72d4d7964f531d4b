package app.ui.compose2

import com.brimevo.core.i18n.AppLanguage

/** Told by the language switch once the new language is saved and applied. */
fun interface LanguageSwitchHandler {
    fun onLanguageSwitched(language: AppLanguage)
}
