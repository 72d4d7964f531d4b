/*
 * Holds a user's pro plan, whether it is active, and the remaining days.
 */
package app.auth

data class ProStatus(
    val isPro: Boolean,
    val proPlan: String,
    val isActive: Boolean,
    val daysRemaining: Int?
)
