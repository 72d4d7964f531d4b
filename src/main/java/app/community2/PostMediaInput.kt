package app.community2

/**
 * Input data for media items in posts.
 * 帖子媒体项的输入字段。
 */
data class PostMediaInput(
    val mediaType: String = "image",
    val urlGithub: String?,
    val urlGitee: String? = null,
    val thumbnailUrl: String? = null
)
