package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.community.ui4.CommunityFeedContent
import app.community.ui4.CommunityViewFactory
import postui.PostViews
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community2.CommunityPostItem
import app.ui.actions.PostCallbacks
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The community feed (the lazy column content of `app.ui6.CommunityComposeLambda` kind 0): [posts] (null while the
 * first page loads), each post the first commit's post card; a post opens its page through [callbacks].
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
            else -> list.items(shown.size) { index -> FeedPost(shown[index]) }
        }
        return Unit
    }

    /**
     * One post of the feed, the first commit's card ([PostViews.postCard]): it opens the post, its author's page, likes
     * and shares it, and its more button opens the first commit's sheet (`CommunityFeedContent`: report, share).
     */
    @Composable
    private fun FeedPost(post: CommunityPostItem) {
        val snackbarHostState = remember { SnackbarHostState() }
        val more = remember { mutableStateOf(false) }
        val client = viewModel.cloudApiClient
        val held = remember(post) { mutableStateOf(post) }
        val shown = held.value
        // The first commit's like and share clicks (CommunityViewFactory 0 and 1): the card then shows the post they return.
        val change: (Int) -> (Any?) -> Unit = { kind -> { CommunityViewFactory(scope, client, shown.id, shown, snackbarHostState, held as a1.g1_2, kind)() } }
        PostViews.postCard(
            shown, { callbacks.openPost(post.id) }, change(0), { callbacks.openPost(post.id) }, { more.value = true }, change(1),
            { null }, callbacks.openUser, Modifier.fillMaxWidth().padding(16.dp), currentComposer, 0,
        )
        SnackbarHost(snackbarHostState)
        if (more.value) ModalBottomSheet(onDismissRequest = { more.value = false }) {
            CommunityFeedContent(scope, more, client, post.id, snackbarHostState)
        }
    }
}
