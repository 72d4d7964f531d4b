package shields

import android.content.Context

/** Which shields are on. */
data class ShieldsSettings(
    val enabled: Boolean = true,
    val httpsUpgrade: Boolean = true,
    val trackerBlocking: Boolean = true
)

/**
 * Privacy shields of the WebView: tracker blocking and HTTPS upgrade, with their counters.
 */
class ShieldsManager(
    private var settings: ShieldsSettings = ShieldsSettings(),
    val trackerDatabase: TrackerDatabase = TrackerDatabase.builtIn()
) {
    val stats = ShieldsPageStats()
    val upgrader = HttpsUpgrader()

    fun settings(): ShieldsSettings = settings

    fun isActive(): Boolean = settings.enabled

    /** Changes which shields are on and keeps the choice in the app's preferences. */
    fun updateSettings(context: Context, settings: ShieldsSettings) {
        this.settings = settings
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("enabled", settings.enabled)
            .putBoolean("https_upgrade", settings.httpsUpgrade)
            .putBoolean("tracker_blocking", settings.trackerBlocking)
            .apply()
    }

    companion object {
        private const val PREFS_NAME = "privacy_shields"

        @Volatile
        var instance: ShieldsManager? = null

        /** The settings kept by [updateSettings]; the defaults when none were kept. */
        fun savedSettings(context: Context): ShieldsSettings {
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val defaults = ShieldsSettings()
            return ShieldsSettings(
                prefs.getBoolean("enabled", defaults.enabled),
                prefs.getBoolean("https_upgrade", defaults.httpsUpgrade),
                prefs.getBoolean("tracker_blocking", defaults.trackerBlocking),
            )
        }

        private var instanceContext: Context? = null

        /** One manager for the application (a new application gets its own), with the kept settings. */
        fun getInstance(context: Context): ShieldsManager = synchronized(this) {
            instance?.takeIf { instanceContext === context.applicationContext }
                ?: ShieldsManager(savedSettings(context.applicationContext)).also {
                    instance = it
                    instanceContext = context.applicationContext
                }
        }
    }
}
