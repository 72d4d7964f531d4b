package shields

/** Kind of tracker a blocked request belongs to. */
enum class TrackerCategory {
    ADVERTISING,
    ANALYTICS,
    SOCIAL,
    FINGERPRINTING,
    CRYPTOMINING
}
