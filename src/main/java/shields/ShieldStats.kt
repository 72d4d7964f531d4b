package shields

/** The counts the shields panel shows: ads and trackers blocked, HTTPS upgrades and cookies blocked. */
data class ShieldStats(val ads: Int, val trackers: Int, val httpsUpgrades: Int, val cookies: Int)
