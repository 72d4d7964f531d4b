package com.brimevo.core.apkbuilder

/** What a built app is told about itself; written into its APK as `assets/app_config.json`. */
data class ApkConfig(
    val appName: String,
    val packageName: String,
    val versionName: String,
    val versionCode: Int,
    val targetUrl: String,
    /** The app as built: its type, activation codes, splash, music, media and gallery settings. */
    val app: com.brimevo.data.model.WebApp? = null,
    /** The extension modules it carries (its chosen ones are these). */
    val embeddedExtensionModules: List<apk.builder.EmbeddedExtensionModule> = emptyList(),
    /** A gallery app's gallery as the built app reads it: each item names its asset in the APK. */
    val galleryConfig: com.brimevo.core.shell.GalleryShellConfig? = null,
    /** A PHP app's server settings as the built app reads them (its files are the APK's php_app assets). */
    val phpAppConfig: com.brimevo.core.shell.PhpAppShellConfig? = null
)
