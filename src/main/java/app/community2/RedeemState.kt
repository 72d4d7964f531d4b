package app.community2

/**
 * A code's redemption preview (the answer of `activation/preview`, read by `RedeemPreview`): the
 * code's tier, kind and days (0 = lifetime), and the account's tier before and after redeeming it.
 */
data class RedeemState(
    val codeTier: String,
    val codeType: String,
    val durationDays: Int,
    val currentTier: String,
    val currentExpiresAt: String?,
    val isCurrentLifetime: Boolean,
    val targetTier: String,
    val targetExpiresAt: String?,
    val isTargetLifetime: Boolean,
    val isUpgrade: Boolean,
)
