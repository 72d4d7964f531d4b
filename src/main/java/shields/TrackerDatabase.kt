package shields

/** A path rule: requests whose path starts with [pathPrefix] are trackers of [category]. */
data class TrackerPathRule(val pathPrefix: String, val category: TrackerCategory)

/**
 * Known tracker domains (a domain also covers its subdomains) and tracking paths, per host and
 * on any host.
 */
class TrackerDatabase(
    val domainCategories: Map<String, TrackerCategory>,
    val pathRulesByHost: Map<String, List<TrackerPathRule>>,
    val globalPathRules: List<TrackerPathRule>
) {
    companion object {
        fun builtIn(): TrackerDatabase = TrackerDatabase(
            domainCategories = mapOf(
                "doubleclick.net" to TrackerCategory.ADVERTISING,
                "googlesyndication.com" to TrackerCategory.ADVERTISING,
                "adnxs.com" to TrackerCategory.ADVERTISING,
                "google-analytics.com" to TrackerCategory.ANALYTICS,
                "googletagmanager.com" to TrackerCategory.ANALYTICS,
                "hotjar.com" to TrackerCategory.ANALYTICS,
                "connect.facebook.net" to TrackerCategory.SOCIAL,
                "fingerprintjs.com" to TrackerCategory.FINGERPRINTING,
                "coinhive.com" to TrackerCategory.CRYPTOMINING
            ),
            pathRulesByHost = mapOf(
                "facebook.com" to listOf(TrackerPathRule("/tr", TrackerCategory.SOCIAL))
            ),
            globalPathRules = listOf(
                TrackerPathRule("/collect", TrackerCategory.ANALYTICS),
                TrackerPathRule("/pixel", TrackerCategory.ADVERTISING)
            )
        )
    }
}
