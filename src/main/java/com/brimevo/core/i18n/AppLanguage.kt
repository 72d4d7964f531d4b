package com.brimevo.core.i18n

/** The languages the app's labels come in. */
enum class AppLanguage {
    CHINESE,
    ENGLISH,
    ARABIC
}
