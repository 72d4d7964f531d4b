package te

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.community2.CommunityPostItem
import coil.compose.AsyncImage

/** A post's several media in the lazy row: one image an item (the Gitee URL first, else the GitHub one, else its thumbnail). */
@Suppress("UNUSED_PARAMETER")
class s_2(private val post: CommunityPostItem, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as LazyListScope).items(post.media) { media ->
            AsyncImage(media.urlGitee ?: media.urlGithub ?: media.thumbnailUrl, null)
        }
    }
}
