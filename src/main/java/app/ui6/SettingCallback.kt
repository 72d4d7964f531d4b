package app.ui6

/** A settings section's change handler, handed the new value (`SettingsComposables.TranslateSection`, the orientation section). */
typealias SettingCallback = (Any?) -> Unit
