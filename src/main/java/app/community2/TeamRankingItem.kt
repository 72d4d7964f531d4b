/*
 * Value record of one leaderboard row: rank, member, profile, role and contribution.
 */
package app.community2

data class TeamRankingItem(
    val rank: Int,
    val memberId: Int,
    val userId: Int,
    val username: String,
    val displayName: String?,
    val avatarUrl: String?,
    val role: String,
    val contribution: Int
)
