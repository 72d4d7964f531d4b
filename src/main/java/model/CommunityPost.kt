package model

/**
 * One entry of the community favorites list as the post row draws it: a saved store module, its
 * name as [title] and its description as [content] (null when it has none).
 */
data class CommunityPost(
    val id: Int,
    val title: String,
    val content: String?,
    val authorName: String,
    val authorVerified: Boolean,
    val authorMeta: String?,
    val likeCount: Int,
    val commentCount: Int,
)
