package app.ui6

/**
 * The account's plan as the plan pages and the plan badge read it, in the order their labels follow (the badge
 * chooses its label by position: Free, then Pro and Ultra by month, quarter, year and for life).
 */
enum class PlanType {
    FREE,
    PRO_MONTHLY,
    PRO_QUARTERLY,
    PRO_YEARLY,
    PRO_LIFETIME,
    ULTRA_MONTHLY,
    ULTRA_QUARTERLY,
    ULTRA_YEARLY,
    ULTRA_LIFETIME,
}
