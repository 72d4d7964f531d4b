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
) {
    /** The team card's badge: the join requests waiting (guess; none shows no badge). */
    val badgeCount: Int get() = pendingRequests

    /** The team card's summary detail after the member count: its description (empty without one). */
    val detail: String get() = description ?: ""
}
