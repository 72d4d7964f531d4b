package app.community2

/**
 * description, ownerName and createdAt may be null; createdAt stays unparsed.
 */
data class TeamItem(
    val id: Int,
    val name: String,
    val description: String?,
    val ownerName: String?,
    val ownerId: Int,
    val memberCount: Int,
    val pendingRequests: Int,
    val isPublic: Boolean,
    val createdAt: String?
)
