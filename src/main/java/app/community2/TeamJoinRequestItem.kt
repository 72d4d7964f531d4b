/*
 * Value record of one team join request: applicant profile, message, status and time.
 */
package app.community2

data class TeamJoinRequestItem(
    val id: Int,
    val userId: Int,
    val username: String,
    val displayName: String?,
    val avatarUrl: String?,
    val message: String?,
    val status: String,
    val createdAt: String?
)
