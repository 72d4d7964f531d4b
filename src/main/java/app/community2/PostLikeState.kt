package app.community2

/** Whether the signed-in user likes a post or app, and its like count. */
data class PostLikeState(val isLiked: Boolean, val likeCount: Int)
