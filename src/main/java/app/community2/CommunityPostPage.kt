package app.community2

/** One page of community posts and the server's total count. */
data class CommunityPostPage(
    val posts: List<CommunityPostItem>,
    val total: Int,
)
