package shields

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
    private val settings: ShieldsSettings = ShieldsSettings(),
    val trackerDatabase: TrackerDatabase = TrackerDatabase.builtIn()
) {
    val stats = ShieldsPageStats()
    val upgrader = HttpsUpgrader()

    fun settings(): ShieldsSettings = settings

    fun isActive(): Boolean = settings.enabled
}
