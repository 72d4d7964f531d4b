package app.community2

/** A comment on a community module. */
data class CommentItem(
    val id: Int,
    val content: String,
    val userId: Int,
    val userName: String,
    val userAvatar: String?,
    val parentId: Int?,
    val createdAt: String?,
    val updatedAt: String?,
)
