/*
 * Holds one community user's public profile: identity, optional display fields, counts, follow and
 * developer flags, and team badges.
 */
package app.community2

data class CommunityUserProfile(
    val id: Int,
    val username: String,
    val displayName: String?,
    val avatarUrl: String?,
    val bio: String?,
    val appCount: Int,
    val moduleCount: Int,
    val followerCount: Int,
    val followingCount: Int,
    val isFollowing: Boolean,
    val isDeveloper: Boolean,
    val teamBadges: List<TeamBadge>,
    val createdAt: String?
)
