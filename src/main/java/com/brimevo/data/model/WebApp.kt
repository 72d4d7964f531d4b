package com.brimevo.data.model

import activation.ActivationCode
import com.brimevo.core.blacktech.BlackTechConfig
import com.brimevo.core.disguise.DisguiseConfig
import com.brimevo.core.forcedrun.ForcedRunConfig

/**
 * One app the user made: a row of table web_apps. The structured fields are stored as JSON
 * (Converters); the column order is the constructor order.
 */
data class WebApp(
    val id: Long = 0,
    val name: String,
    val url: String = "",
    val iconPath: String? = null,
    val packageName: String? = null,
    val appType: AppType = AppType.WEB,
    val mediaConfig: MediaConfig? = null,
    val galleryConfig: GalleryConfig? = null,
    val htmlConfig: HtmlConfig? = null,
    val wordpressConfig: WordPressConfig? = null,
    val nodejsConfig: NodeJsConfig? = null,
    val phpAppConfig: PhpAppConfig? = null,
    val pythonAppConfig: PythonAppConfig? = null,
    val goAppConfig: GoAppConfig? = null,
    val activationEnabled: Boolean = false,
    val activationCodes: List<String> = emptyList(),
    val activationCodeList: List<ActivationCode> = emptyList(),
    val activationRequireEveryTime: Boolean = false,
    val isActivated: Boolean = false,
    val adsEnabled: Boolean = false,
    val adConfig: AdConfig? = null,
    val announcementEnabled: Boolean = false,
    val announcement: Announcement? = null,
    val adBlockEnabled: Boolean = false,
    val adBlockRules: List<String> = emptyList(),
    val webViewConfig: WebViewConfig = WebViewConfig(),
    val splashEnabled: Boolean = false,
    val splashConfig: SplashConfig? = null,
    val bgmEnabled: Boolean = false,
    val bgmConfig: BgmConfig? = null,
    val apkExportConfig: ApkExportConfig? = null,
    val themeType: String = "AURORA",
    val translateEnabled: Boolean = false,
    val translateConfig: TranslateConfig? = null,
    val extensionModuleIds: List<String> = emptyList(),
    val extensionFabIcon: String? = null,
    val autoStartConfig: AutoStartConfig? = null,
    val forcedRunConfig: ForcedRunConfig? = null,
    val blackTechConfig: BlackTechConfig? = null,
    val disguiseConfig: DisguiseConfig? = null,
    val activationDialogConfig: ActivationDialogConfig? = null,
    val categoryId: Long? = null,
    val cloudConfig: CloudAppConfig? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
)
