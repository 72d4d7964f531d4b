package app.service.locator

/** Keys of the language settings labels, resolved to their Strings label by AppScreenUtils.resolveResourceName. */
object LanguageSettingsKeys {
    const val language_settings = "language_settings"
}
