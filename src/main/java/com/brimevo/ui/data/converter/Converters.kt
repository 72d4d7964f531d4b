package com.brimevo.ui.data.converter

import activation.ActivationCode
import com.brimevo.core.blacktech.BlackTechConfig
import com.brimevo.core.disguise.DisguiseConfig
import com.brimevo.core.forcedrun.ForcedRunConfig
import com.brimevo.data.model.*
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converters of table web_apps: enums by name, lists and configs as Gson JSON. A null
 * config is stored as NULL; unreadable JSON reads back as null (as an empty list for lists).
 */
class Converters {
    private val gson = Gson()

    fun fromAppType(value: AppType): String = value.name

    fun toAppType(value: String): AppType = AppType.valueOf(value)

    fun fromStringList(value: List<String>): String = gson.toJson(value)

    fun toStringList(value: String): List<String> =
        runCatching { gson.fromJson<List<String>>(value, object : TypeToken<List<String>>() {}.type) }.getOrNull() ?: emptyList()

    fun fromActivationCodeList(value: List<ActivationCode>): String = gson.toJson(value)

    fun toActivationCodeList(value: String): List<ActivationCode> =
        runCatching { gson.fromJson<List<ActivationCode>>(value, object : TypeToken<List<ActivationCode>>() {}.type) }.getOrNull() ?: emptyList()

    fun fromWebViewConfig(value: WebViewConfig): String = gson.toJson(value)

    fun toWebViewConfig(value: String): WebViewConfig =
        runCatching { gson.fromJson(value, WebViewConfig::class.java) }.getOrNull() ?: WebViewConfig()

    fun fromMediaConfig(value: MediaConfig?): String? = value?.let { gson.toJson(it) }

    fun toMediaConfig(value: String?): MediaConfig? = value?.let { runCatching { gson.fromJson(it, MediaConfig::class.java) }.getOrNull() }

    fun fromGalleryConfig(value: GalleryConfig?): String? = value?.let { gson.toJson(it) }

    fun toGalleryConfig(value: String?): GalleryConfig? = value?.let { runCatching { gson.fromJson(it, GalleryConfig::class.java) }.getOrNull() }

    fun fromHtmlConfig(value: HtmlConfig?): String? = value?.let { gson.toJson(it) }

    fun toHtmlConfig(value: String?): HtmlConfig? = value?.let { runCatching { gson.fromJson(it, HtmlConfig::class.java) }.getOrNull() }

    fun fromWordPressConfig(value: WordPressConfig?): String? = value?.let { gson.toJson(it) }

    fun toWordPressConfig(value: String?): WordPressConfig? = value?.let { runCatching { gson.fromJson(it, WordPressConfig::class.java) }.getOrNull() }

    fun fromNodeJsConfig(value: NodeJsConfig?): String? = value?.let { gson.toJson(it) }

    fun toNodeJsConfig(value: String?): NodeJsConfig? = value?.let { runCatching { gson.fromJson(it, NodeJsConfig::class.java) }.getOrNull() }

    fun fromPhpAppConfig(value: PhpAppConfig?): String? = value?.let { gson.toJson(it) }

    fun toPhpAppConfig(value: String?): PhpAppConfig? = value?.let { runCatching { gson.fromJson(it, PhpAppConfig::class.java) }.getOrNull() }

    fun fromPythonAppConfig(value: PythonAppConfig?): String? = value?.let { gson.toJson(it) }

    fun toPythonAppConfig(value: String?): PythonAppConfig? = value?.let { runCatching { gson.fromJson(it, PythonAppConfig::class.java) }.getOrNull() }

    fun fromGoAppConfig(value: GoAppConfig?): String? = value?.let { gson.toJson(it) }

    fun toGoAppConfig(value: String?): GoAppConfig? = value?.let { runCatching { gson.fromJson(it, GoAppConfig::class.java) }.getOrNull() }

    fun fromAdConfig(value: AdConfig?): String? = value?.let { gson.toJson(it) }

    fun toAdConfig(value: String?): AdConfig? = value?.let { runCatching { gson.fromJson(it, AdConfig::class.java) }.getOrNull() }

    fun fromAnnouncement(value: Announcement?): String? = value?.let { gson.toJson(it) }

    fun toAnnouncement(value: String?): Announcement? = value?.let { runCatching { gson.fromJson(it, Announcement::class.java) }.getOrNull() }

    fun fromSplashConfig(value: SplashConfig?): String? = value?.let { gson.toJson(it) }

    fun toSplashConfig(value: String?): SplashConfig? = value?.let { runCatching { gson.fromJson(it, SplashConfig::class.java) }.getOrNull() }

    fun fromBgmConfig(value: BgmConfig?): String? = value?.let { gson.toJson(it) }

    fun toBgmConfig(value: String?): BgmConfig? = value?.let { runCatching { gson.fromJson(it, BgmConfig::class.java) }.getOrNull() }

    fun fromApkExportConfig(value: ApkExportConfig?): String? = value?.let { gson.toJson(it) }

    fun toApkExportConfig(value: String?): ApkExportConfig? = value?.let { runCatching { gson.fromJson(it, ApkExportConfig::class.java) }.getOrNull() }

    fun fromTranslateConfig(value: TranslateConfig?): String? = value?.let { gson.toJson(it) }

    fun toTranslateConfig(value: String?): TranslateConfig? = value?.let { runCatching { gson.fromJson(it, TranslateConfig::class.java) }.getOrNull() }

    fun fromAutoStartConfig(value: AutoStartConfig?): String? = value?.let { gson.toJson(it) }

    fun toAutoStartConfig(value: String?): AutoStartConfig? = value?.let { runCatching { gson.fromJson(it, AutoStartConfig::class.java) }.getOrNull() }

    fun fromForcedRunConfig(value: ForcedRunConfig?): String? = value?.let { gson.toJson(it) }

    fun toForcedRunConfig(value: String?): ForcedRunConfig? = value?.let { runCatching { gson.fromJson(it, ForcedRunConfig::class.java) }.getOrNull() }

    fun fromBlackTechConfig(value: BlackTechConfig?): String? = value?.let { gson.toJson(it) }

    fun toBlackTechConfig(value: String?): BlackTechConfig? = value?.let { runCatching { gson.fromJson(it, BlackTechConfig::class.java) }.getOrNull() }

    fun fromDisguiseConfig(value: DisguiseConfig?): String? = value?.let { gson.toJson(it) }

    fun toDisguiseConfig(value: String?): DisguiseConfig? = value?.let { runCatching { gson.fromJson(it, DisguiseConfig::class.java) }.getOrNull() }

    fun fromActivationDialogConfig(value: ActivationDialogConfig?): String? = value?.let { gson.toJson(it) }

    fun toActivationDialogConfig(value: String?): ActivationDialogConfig? = value?.let { runCatching { gson.fromJson(it, ActivationDialogConfig::class.java) }.getOrNull() }

    fun fromCloudAppConfig(value: CloudAppConfig?): String? = value?.let { gson.toJson(it) }

    fun toCloudAppConfig(value: String?): CloudAppConfig? = value?.let { runCatching { gson.fromJson(it, CloudAppConfig::class.java) }.getOrNull() }
}
