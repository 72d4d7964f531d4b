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
import app.community.ui4.ActionHandler
import app.community.ui4.EventHandler
import app.community2.CommunityPostItem
import com.brimevo.core.i18n.Strings
import support.Provider

/** Post card pieces. */
object PostViews {
    private val tagColors = longArrayOf(0xFF5C6BC0, 0xFF26A69A, 0xFFEF6C00, 0xFFAB47BC, 0xFF42A5F5, 0xFF66BB6A)

    /**
     * A feed post's card (restart form, `app.community.ui4.ScreenContentLambda` kind 0): the author (a click hands the
     * author's id to [navigate]), the text, and like / comment / share buttons handing the post to [onLike],
     * [onComment], [onShare]; a click on the card runs [onOpen], the more button [onMore]. Which handler is which is a
     * guess from their order; [provider] is not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun postCard(
        post: CommunityPostItem, onOpen: ActionHandler, onLike: EventHandler, onComment: EventHandler, onMore: ActionHandler,
        onShare: EventHandler, provider: Provider, navigate: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int,
    ) {
        Column(modifier = modifier.clickable { onOpen() }) {
            Text(post.authorDisplayName ?: post.authorUsername, modifier = Modifier.clickable { (navigate as (Any?) -> Any?)(post.authorId) })
            Text(post.content)
            Row {
                TextButton(onClick = { onLike(post) }) { Text("${Strings.communityLike} ${post.likeCount}") }
                TextButton(onClick = { onComment(post) }) { Text("${Strings.communityComment} ${post.commentCount}") }
                TextButton(onClick = { onShare(post) }) { Text("${Strings.communityShare} ${post.shareCount}") }
                IconButton(onClick = { onMore() }) { Icon(Icons.Filled.MoreVert, contentDescription = Strings.more) }
            }
        }
    }

    /** A tag's colour: one of a fixed set, the same for the same tag (guess: no first-commit file shows the set). */
    @JvmStatic
    fun tagColor(tag: String): Color = Color(tagColors[Math.floorMod(tag.hashCode(), tagColors.size)].toInt())
}
