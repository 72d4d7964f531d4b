package shields

import android.content.Context
import privacy.ReferrerPolicy
import privacy.ThirdPartyCookiePolicy

/** Which shields are on. */
data class ShieldsSettings(
    val enabled: Boolean = true,
    val httpsUpgrade: Boolean = true,
    val trackerBlocking: Boolean = true,
    val cookiePopupBlocking: Boolean = true,
    val globalPrivacyControl: Boolean = true,
    val readerMode: Boolean = false,
    val thirdPartyCookiePolicy: ThirdPartyCookiePolicy = ThirdPartyCookiePolicy.BLOCK_TRACKERS,
    val referrerPolicy: ReferrerPolicy = ReferrerPolicy.STRICT_ORIGIN_WHEN_CROSS_ORIGIN,
)

/**
 * Privacy shields of the WebView: tracker blocking and HTTPS upgrade, with their counters.
 */
class ShieldsManager(
    private var settings: ShieldsSettings = ShieldsSettings(),
    val trackerDatabase: TrackerDatabase = TrackerDatabase.builtIn()
) {
    /** A manager with the settings kept for [context] (the shared instance's maker, DisplayHelper.getInstance). */
    constructor(context: Context) : this(savedSettings(context))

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
            .putBoolean("cookie_popup_blocking", settings.cookiePopupBlocking)
            .putBoolean("global_privacy_control", settings.globalPrivacyControl)
            .putBoolean("reader_mode", settings.readerMode)
            .putString("third_party_cookie_policy", settings.thirdPartyCookiePolicy.name)
            .putString("referrer_policy", settings.referrerPolicy.name)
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
                prefs.getBoolean("cookie_popup_blocking", defaults.cookiePopupBlocking),
                prefs.getBoolean("global_privacy_control", defaults.globalPrivacyControl),
                prefs.getBoolean("reader_mode", defaults.readerMode),
                ThirdPartyCookiePolicy.valueOf(prefs.getString("third_party_cookie_policy", null) ?: defaults.thirdPartyCookiePolicy.name),
                ReferrerPolicy.valueOf(prefs.getString("referrer_policy", null) ?: defaults.referrerPolicy.name),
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
