package app.community2

/** A comment on a community post with its replies. */
data class CommentNode(
    val id: Int,
    val content: String,
    val createdAt: String?,
    val likeCount: Int,
    val parentId: Int?,
    val authorId: Int,
    val authorUsername: String,
    val authorDisplayName: String?,
    val authorAvatarUrl: String?,
    val authorIsDeveloper: Boolean,
    val authorTeamBadges: List<TeamBadge>,
    val replies: List<CommentNode>,
)
