package model

/**
 * One entry of the community favorites list as the post row draws it: a saved post (its text as [title], no
 * [content]) or a saved store module or app, its name as [title] and its description as [content] (null when it has
 * none); [type] is "post", or the store item's module type ("app" for an app).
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
    val type: String = "post",
)
