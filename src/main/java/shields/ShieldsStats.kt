package shields

/** What the shields card's stats box counts for an app: ads, trackers, cookies, scripts and pop-ups blocked. */
data class ShieldsStats(
    val adsBlocked: Int = 0,
    val trackersBlocked: Int = 0,
    val cookiesBlocked: Int = 0,
    val scriptsBlocked: Int = 0,
    val popupsBlocked: Int = 0,
)
