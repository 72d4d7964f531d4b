package app.community2

/**
 * Media item in a community post.
 * 社区帖子中的媒体项
 */
data class PostMediaItem(
    val id: Int,
    val mediaType: String,
    val urlGithub: String?,
    val urlGitee: String?,
    val thumbnailUrl: String?
)
