package cloner

import app.ui6.AppInfo

/**
 * What the app modifier makes of an installed app: its new label and icon, and the splash, activation and
 * announcement the splash launcher shows before it (the extras `SplashLauncherActivity` reads).
 */
data class CloneConfig(
    val sourceApp: AppInfo,
    val appName: String,
    val iconPath: String? = null,
    val splashEnabled: Boolean = false,
    val splashType: String = "IMAGE",
    val splashPath: String? = null,
    val splashDuration: Int = 3,
    val splashClickSkip: Boolean = true,
    val videoStartMs: Long = 0L,
    val videoEndMs: Long = 0L,
    val splashLandscape: Boolean = false,
    val splashFillScreen: Boolean = true,
    val splashEnableAudio: Boolean = true,
    val activationEnabled: Boolean = false,
    val activationCodes: List<String> = emptyList(),
    val activationRequireEveryTime: Boolean = false,
    val announcementEnabled: Boolean = false,
    val announcementTitle: String = "",
    val announcementContent: String = "",
    val announcementLink: String = "",
)
