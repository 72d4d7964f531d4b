package settings

import com.brimevo.data.model.SplashConfig

/** The splash section's settings (`GalleryScreenContent` kind 0): whether the splash is on, and its config. */
data class SplashSettings(val enabled: Boolean = false, val config: SplashConfig = SplashConfig())
