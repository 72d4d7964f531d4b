package com.brimevo.data.model

/** A WordPress site app, run on the bundled PHP server. */
data class WordPressConfig(
    val projectId: String = "",
    val siteTitle: String? = null,
    val adminUser: String? = null,
    val adminEmail: String? = null,
    val themeName: String = "",
    val plugins: List<String> = emptyList(),
    val phpPort: Int = 0,
    val landscapeMode: Boolean = false,
)
