package com.brimevo.core.shell

import apk.builder.EmbeddedExtensionModule
import com.brimevo.data.model.WebApp
import com.google.gson.annotations.SerializedName as b_2

/**
 * Shell应用的配置 (随 APK 打包)
 */
data class ShellConfig(
    @b_2("appName") val appName: String = "",
    @b_2("packageName") val packageName: String = "",
    @b_2("versionName") val versionName: String = "1.0",
    @b_2("versionCode") val versionCode: Int = 1,
    @b_2("targetUrl") val targetUrl: String = "",
    @b_2("app") val app: WebApp? = null,
    @b_2("phpAppConfig") val phpAppConfig: PhpAppShellConfig = PhpAppShellConfig(),
    @b_2("extensionModuleIds") val extensionModuleIds: List<String> = emptyList(),
    @b_2("embeddedExtensionModules") val embeddedExtensionModules: List<EmbeddedExtensionModule> = emptyList(),
    @b_2("extensionFabIcon") val extensionFabIcon: String = "",
    @b_2("galleryConfig") val galleryConfig: GalleryShellConfig? = null
)

/**
 * Shell应用内置的 PHP 应用配置
 */
data class PhpAppShellConfig(
    @b_2("documentRoot") val documentRoot: String = "",
    @b_2("entryFile") val entryFile: String = "index.php",
    @b_2("port") val port: Int = 0,
    @b_2("envVars") val envVars: Map<String, String> = emptyMap()
)
