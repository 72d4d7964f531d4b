package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community2.CommunityPostItem
import app.ui.actions.PostCallbacks
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The community feed (the lazy column content of `app.ui6.CommunityComposeLambda` kind 0): [posts] (null while the
 * first page loads), each post its author, text, images and counts; a post opens its page through [callbacks].
 * The other states are the create-post sheet's, which the screen holds with the feed.
 */
class CommunityFormContent(
    private val draftText: a1.g1_2, private val selectedTags: a1.g1_2, private val formState: a1.e1_2,
    private val scope: CoroutineScope, private val viewModel: CommunityViewModel, private val isPosting: a1.g1_2,
    private val callbacks: PostCallbacks, private val posts: a1.x2_2, private val loading: a1.x2_2,
    private val imageUris: a1.g1_2, private val attachments: a1.g1_2, private val context: Context,
    private val dialogState: a1.g1_2,
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val list = receiver as LazyListScope
        @Suppress("UNCHECKED_CAST")
        val shown = posts.value as List<CommunityPostItem>?
        when {
            shown == null -> list.item { CircularProgressIndicator() }
            shown.isEmpty() -> list.item { Text(Strings.communityNoPosts, Modifier.padding(16.dp)) }
            else -> list.items(shown.size) { index ->
                val post = shown[index]
                Column(Modifier.fillMaxWidth().clickable { callbacks.openPost(post.id) }.padding(16.dp)) {
                    Text(post.authorDisplayName ?: post.authorUsername)
                    Text(post.content)
                    for (media in post.media) Text("🖼 ${media.urlGithub ?: media.urlGitee ?: ""}")
                    Text("♥ ${post.likeCount} · ${Strings.communityComment} ${post.commentCount}")
                }
            }
        }
        return Unit
    }
}
