package app.community.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyRow
import app.community2.AppItem
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community2.CloudApiClient
import app.community2.CommentNode
import app.community2.CommunityPostItem
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/**
 * The post page's body item (CommunityPostList): the post's text, then the first commit's rows of its tags and media
 * (`LazyRowItems` 0 and 2) and a card for each linked store app or module (`AppCardLambda` 3); the header above it
 * names the author.
 */
class PostContent(val post: CommunityPostItem, val kind: Int) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            Column(Modifier.padding(16.dp)) {
                Text(post.content)
                if (post.tags.isNotEmpty()) LazyRow(content = LazyRowItems(0, post))
                if (post.media.isNotEmpty()) LazyRow(content = LazyRowItems(2, post))
                for (link in post.appLinks) {
                    AppCardLambda(AppItem(link.appName, link.appIcon, link.moduleType, link.appDescription, link.downloads, link.rating), 3)(currentComposer, 0)
                }
            }
        }
        content()
        return Unit
    }
}

/**
 * The post page's actions item: like and share run the first commit's clicks (CommunityViewFactory 0 like, 1 share) on the
 * page's scope with the client, the post's id, the shown post, the snackbar and the post's state; the comment
 * count stands between them.
 */
class PostActionsContent(
    val post: CommunityPostItem,
    val scope: eg.c_2,
    val client: CloudApiClient,
    val postId: Int,
    val snackbarHostState: x0.d8_2,
    val postState: MutableState<*>
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            Row(Modifier.padding(horizontal = 16.dp)) {
                TextButton(onClick = {
                    CommunityViewFactory(scope, client, postId, post, snackbarHostState, postState as a1.g1_2, 0)()
                }) { Text("${if (post.isLiked) "♥" else "♡"} ${Strings.communityLike} ${post.likeCount}") }
                Text("${Strings.communityComment} ${post.commentCount}")
                TextButton(onClick = {
                    CommunityViewFactory(scope, client, postId, post, snackbarHostState, postState as a1.g1_2, 1)()
                }) { Text("${Strings.communityShare} ${post.shareCount}") }
            }
        }
        content()
        return Unit
    }
}

/** The heading over the post's comments: the comment label and how many the list state holds. */
class ListStateContent(val listState: MutableState<*>, val kind: Int) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val count = (listState.value as List<*>).size
        val content: @Composable () -> Unit = {
            Text("${Strings.communityComment} ($count)", Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        }
        content()
        return Unit
    }
}

/** The post page's fixed items: the note shown when there are no comments, and the space closing the list. */
object PostListContents {
    @JvmField
    val emptyListItem = i1.c_2(EmptyItem, false, 0)

    @JvmField
    val listFooterItem = i1.c_2(FooterItem, false, 0)

    private object EmptyItem : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            val content: @Composable () -> Unit = { Text(Strings.communityNoRepliesYet, Modifier.padding(16.dp)) }
            content()
            return Unit
        }
    }

    private object FooterItem : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            val content: @Composable () -> Unit = { Spacer(Modifier.height(16.dp)) }
            content()
            return Unit
        }
    }
}

/** An index lambda of a lazy list's items: kind 11 gives the comment's id as the item key; others the default content type (null). */
class ListIndexLambda(val list: List<*>, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(index: Any?): Any? = when (kind) {
        11 -> (list[(index as Number).toInt()] as CommentNode).id
        else -> null
    }
}
