package com.brimevo.data.model

/** An HTML or frontend project app: its files and how the page runs. */
data class HtmlConfig(
    val projectId: String = "",
    val projectName: String = "",
    val description: String = "",
    val entryFile: String = "index.html",
    /** A frontend project's folder on this device, when it was imported from one. */
    val projectDir: String? = null,
    val files: List<HtmlFile> = emptyList(),
    val assetFiles: List<ResourceFile> = emptyList(),
    val enableJavaScript: Boolean = true,
    val enableLocalStorage: Boolean = true,
    val enableBgm: Boolean = false,
    val fullscreen: Boolean = false,
    val keepScreenOn: Boolean = false,
    val zoomEnabled: Boolean = false,
    val offlineEnabled: Boolean = false,
    val sharedPreferences: Boolean = false,
    val minify: Boolean = false,
    val inline: Boolean = false,
    val adBlock: Boolean = false,
)

/** One file of an HTML project. */
data class HtmlFile(
    val name: String,
    val path: String,
    val type: HtmlFileType,
)

/** A resource file copied into an HTML project. */
data class ResourceFile(
    val name: String,
    val path: String,
)
