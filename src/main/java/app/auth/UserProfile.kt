package app.auth

/**
 * parseUserProfile fills absent fields: "" strings, plan "free", two devices, zero counts.
 */
data class UserProfile(
    val id: Long,
    val email: String,
    val username: String,
    val avatarUrl: String?,
    val isPro: Boolean,
    val proPlan: String,
    val maxDevices: Int,
    val appsCreated: Int,
    val apksBuilt: Int
) {
    /** Whether the plan includes teams (a team plan; the account menu's team entry shows members then). */
    val teamEnabled: Boolean get() = proPlan.contains("team", ignoreCase = true)
}
