/*
 * Immutable snapshot of one community post, holding its text, engagement counters, the viewer's
 * like state, copied author details, and lists of tags, media and app links.
 */
package app.community2

data class CommunityPostItem(
    val id: Int,
    val content: String,
    val createdAt: String?,
    val likeCount: Int,
    val shareCount: Int,
    val commentCount: Int,
    val viewCount: Int,
    val isLiked: Boolean,
    val authorId: Int,
    val authorUsername: String,
    val authorDisplayName: String?,
    val authorAvatarUrl: String?,
    val authorIsDeveloper: Boolean,
    val authorTeamBadges: List<TeamBadge>,
    val tags: List<String>,
    val media: List<PostMediaItem>,
    val appLinks: List<AppLink>,
)
