package app.community2

/** A module or extension listed in the community store. */
data class CommunityItem(
    val id: Int,
    val name: String,
    val description: String?,
    val icon: String?,
    val category: String?,
    val tags: List<String>,
    val versionName: String?,
    val downloads: Int,
    val rating: Float,
    val ratingCount: Int,
    val isFeatured: Boolean,
    val authorName: String,
    val shareCode: String?,
    val createdAt: String?,
    val moduleType: String,
    val likeCount: Int = 0,
    val isApproved: Boolean = true,
    val userId: Int = 0,
    val isInCooldown: Boolean = false,
)
