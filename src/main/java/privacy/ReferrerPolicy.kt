package privacy

/** The Referrer-Policy the pages are loaded with; [label] is the policy's own token. */
enum class ReferrerPolicy(val label: String) {
    NO_REFERRER("no-referrer"),
    ORIGIN("origin"),
    SAME_ORIGIN("same-origin"),
    STRICT_ORIGIN_WHEN_CROSS_ORIGIN("strict-origin-when-cross-origin"),
}
