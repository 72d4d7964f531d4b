package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import community.CommunitySection
import controllers.ScreenController

/**
 * A post's comment with its replies under it: the author (a tap opens the author through [controller]), the text,
 * and the reply button, which makes the comment the one the comment bar answers ([openedState]).
 */
class SectionContent(val section: CommunitySection, val controller: ScreenController, val openedState: MutableState<Any?>, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = comment(section, 0)

    private fun comment(comment: CommunitySection, depth: Int) {
        Column(Modifier.fillMaxWidth().padding(start = (16 + depth * 24).dp, end = 16.dp, top = 6.dp, bottom = 6.dp)) {
            Text(comment.authorDisplayName ?: comment.authorUsername, Modifier.clickable { controller(comment.authorId) })
            Text(comment.content)
            TextButton(onClick = { openedState.value = comment }) { Text(Strings.communityReply) }
        }
        comment.replies.forEach { comment(it, depth + 1) }
    }
}
