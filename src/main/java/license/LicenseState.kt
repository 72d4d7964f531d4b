package license

/**
 * A built app's activation as stored at activation: when (epoch ms), until when, the usage limit and count, and the
 * bound device.
 */
data class LicenseState(
    val activatedAt: Long?,
    val expiresAt: Long?,
    val maxUses: Int?,
    val usedCount: Int,
    val deviceId: String?,
) {
    /** Activated, not expired and not used up. */
    fun isActive(): Boolean =
        activatedAt != null && (expiresAt == null || expiresAt > System.currentTimeMillis()) && (maxUses == null || usedCount < maxUses)
}
