package com.brimevo.data.model

/** Page translation of an app. */
data class TranslateConfig(
    val targetLanguage: TranslateLanguage = TranslateLanguage.CHINESE,
    val showFloatingButton: Boolean = true,
)
