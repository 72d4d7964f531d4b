package g0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community2.CommunityPostItem
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlin.reflect.KFunction

/**
 * The community feed's post rows (a merged lambda the minifier placed in g0): a post's text, its author (a tap opens
 * the author), its likes (a tap likes it); a tap on the text opens the post.
 */
class q_2(
    private val posts: MutableState<List<*>>,
    private val onPostClick: KFunction<Unit>,
    private val onAuthorClick: (Any?) -> Unit,
    private val viewModel: CommunityViewModel,
    private val onLike: KFunction<Unit>,
    private val currentUser: MutableState<*>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(posts.value) { item ->
            val post = item as CommunityPostItem
            Column(Modifier.fillMaxWidth().padding(12.dp)) {
                Text(post.content, Modifier.clickable { (onPostClick as (Any?) -> Unit)(post) })
                Row {
                    Text(post.authorDisplayName ?: post.authorUsername, Modifier.clickable { onAuthorClick(post.authorId) })
                    TextButton(onClick = { (onLike as (Any?) -> Unit)(post) }) { Text("♥ ${post.likeCount}") }
                }
            }
        }
    }
}
