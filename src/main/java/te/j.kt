package te

import app.community2.CommunityPostItem
import app.navigation.Routes

/**
 * A post row's navigation (ListItemContent kind 5): kind 0 opens the post (`community_post/{postId}`), kind 1 its
 * author's page (`Routes.routeForId`). Guess: which kind opens which.
 */
class j(private val navigate: Function1<Any?, Any?>, private val post: CommunityPostItem, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigate(if (kind == 0) "community_post/${post.id}" else Routes.routeForId(post.authorId))
    }
}
