/*
 * Holds a user's online flag, last-seen time and active seconds for the day, month and year.
 */
package app.community2

data class UserActivityInfo(
    val isOnline: Boolean,
    val lastSeenAt: String?,
    val todaySeconds: Int,
    val monthSeconds: Int,
    val yearSeconds: Int
)
