package app.community2

/** A team the user belongs to, shown next to the name. */
data class TeamBadge(
    val id: Int,
    val name: String,
    val avatarUrl: String?,
    val role: String,
)
