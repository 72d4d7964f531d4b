package postui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.community.ui4.ActionButtonContent
import app.community.ui4.AppCardLambda
import app.community.ui4.LazyRowItems
import app.community.ui4.PostContentLambda
import app.community2.AppItem
import app.community.ui4.EventHandler
import app.community2.CommunityPostItem
import com.brimevo.core.i18n.Strings
import support.Provider

/** Post card pieces. */
object PostViews {
    private val tagColors = longArrayOf(0xFF5C6BC0, 0xFF26A69A, 0xFFEF6C00, 0xFFAB47BC, 0xFF42A5F5, 0xFF66BB6A)

    /**
     * A feed post's card (restart form, `app.community.ui4.ScreenContentLambda` kind 0), drawn by the first commit's
     * post card pieces: the author's avatar (`PostContentLambda` 0; it and the name hand the author's id to
     * [navigate]), the text, the media row (`LazyRowItems` 1), each linked
     * store app or module (`AppCardLambda` 1), the tags (`ActionButtonContent` 3) and the like, comment and share
     * buttons' contents (`ActionButtonContent` 0, 2, 1) handing the post to [onLike], [onComment], [onShare]; a click on
     * the card runs [onOpen], the more button [onMore]. [provider] is not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun postCard(
        post: CommunityPostItem, onOpen: () -> Unit, onLike: EventHandler, onComment: EventHandler, onMore: () -> Unit,
        onShare: EventHandler, provider: Provider, navigate: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int,
    ) {
        val openAuthor = Modifier.clickable { (navigate as (Any?) -> Any?)(post.authorId) }
        Column(modifier = modifier.clickable { onOpen() }) {
            Row {
                Box(openAuthor.size(40.dp)) { PostContentLambda(post, 0)(currentComposer, 0) }
                Text(post.authorDisplayName ?: post.authorUsername, modifier = openAuthor)
                IconButton(onClick = { onMore() }) { Icon(Icons.Filled.MoreVert, contentDescription = Strings.more) }
            }
            Text(post.content)
            if (post.media.isNotEmpty()) LazyRow(content = LazyRowItems(1, post))
            for (link in post.appLinks) {
                AppCardLambda(AppItem(link.appName, link.appIcon, link.moduleType, link.appDescription, link.downloads, link.rating), 1)(currentComposer, 0)
            }
            if (post.tags.isNotEmpty()) Row { ActionButtonContent(post, 3)(this, currentComposer, 0) }
            Row {
                TextButton(onClick = { onLike(post) }) { ActionButtonContent(post, 0)(this, currentComposer, 0) }
                TextButton(onClick = { onComment(post) }) { ActionButtonContent(post, 2)(this, currentComposer, 0) }
                TextButton(onClick = { onShare(post) }) { ActionButtonContent(post, 1)(this, currentComposer, 0) }
            }
        }
    }

    /** A tag's colour: one of a fixed set, the same for the same tag (guess: no first-commit file shows the set). */
    @JvmStatic
    fun tagColor(tag: String): Color = Color(tagColors[Math.floorMod(tag.hashCode(), tagColors.size)].toInt())
}
