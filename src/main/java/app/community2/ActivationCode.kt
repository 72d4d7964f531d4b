package app.community2

/** One cloud activation code of the published app [appId], with who used it and how often. */
data class ActivationCode(
    val id: Int,
    val code: String,
    val appId: Int,
    @JvmField val isUsed: Boolean,
    val usedByDeviceId: String?,
    val usedByUserId: String?,
    val usedAt: String?,
    val createdAt: String?,
    val expiresAt: String?,
    val maxUses: Int,
    val currentUses: Int,
)
