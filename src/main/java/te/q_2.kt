package te

import androidx.compose.runtime.Composer
import app.community2.CommunityPostItem
import app.ui6.ContentLambda5

/** A post author's avatar (the round surface's content): the first commit's avatar content, [ContentLambda5] variant 3. */
@Suppress("UNUSED_PARAMETER")
class q_2(private val post: CommunityPostItem, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ContentLambda5(post.authorAvatarUrl, post.authorDisplayName ?: post.authorUsername, 3, 0)(composer, 0)
    }
}
