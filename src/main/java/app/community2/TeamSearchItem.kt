package app.community2

// ── Search result ─────────────────────────────────────────────────────────────

data class TeamSearchItem(
    val id: Int,
    val name: String,
    val description: String?,
    val ownerName: String,
    val ownerId: Int,
    val memberCount: Int,
    val isMember: Boolean,
    val hasPendingRequest: Boolean,
    val createdAt: String?,
    val isOwner: Boolean = false,
)
