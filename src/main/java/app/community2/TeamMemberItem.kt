/*
 * Value record of one team member. equals, copy and componentN follow constructor order, so
 * component3 is contribution. hashCode and toString are hand-written.
 */
package app.community2

data class TeamMemberItem(
    val id: Int,
    val userId: Int,
    val contribution: Int,
    val username: String,
    val displayName: String?,
    val avatarUrl: String?,
    val role: String,
    val createdAt: String?
) {
    // toString and hashCode list contribution after role, not in constructor order
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + userId
        result = 31 * result + username.hashCode()
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + role.hashCode()
        // Because contribution is mixed in after role, reordering these lines changes every hash,
        // though equality stays the same.
        result = 31 * result + contribution
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TeamMemberItem(id=$id, userId=$userId, username=$username, displayName=$displayName, " +
            "avatarUrl=$avatarUrl, role=$role, contribution=$contribution, createdAt=$createdAt)"
}
