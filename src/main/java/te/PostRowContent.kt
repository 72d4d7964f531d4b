package te

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import app.community2.CommunityPostItem
import com.brimevo.core.i18n.Strings

/**
 * A community post's row in the feed (ListItemContent kind 5, drawn through `s8.a_2.e`): author (opens the author),
 * text (opens the post), its tags (the tag handler), then like with its count, comments (opens the post), share (the share handler, and the
 * cloud's share count) and report. Guess: the row's layout and which action sits on which button.
 */
object PostRowContent {
    fun show(
        post: CommunityPostItem,
        onOpen: () -> Unit,
        onLike: () -> Unit,
        onShareCount: () -> Unit,
        onAuthor: () -> Unit,
        onReport: () -> Unit,
        onShare: () -> Unit,
        onTag: (Any?) -> Any?,
        modifier: Modifier
    ) {
        Column(modifier = modifier) {
            Text(post.authorDisplayName ?: post.authorUsername, modifier = Modifier.clickable(onClick = onAuthor))
            Text(post.content, modifier = Modifier.clickable(onClick = onOpen))
            Row { post.tags.forEach { tag -> TextButton(onClick = { onTag(tag) }) { Text("#$tag") } } }
            Row {
                TextButton(onClick = onLike) { Text("${Strings.communityLike} ${post.likeCount}") }
                TextButton(onClick = onOpen) { Text("${Strings.communityComment} ${post.commentCount}") }
                TextButton(onClick = { onShare(); onShareCount() }) { Text("${Strings.communityShare} ${post.shareCount}") }
                TextButton(onClick = onReport) { Text(Strings.communityReport) }
            }
        }
    }
}
