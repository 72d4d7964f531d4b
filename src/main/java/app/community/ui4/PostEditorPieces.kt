package app.community.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.community2.CommentNode
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/**
 * The comment bar's reply preview (`PostEditorContent`, kind 0): whom the reply goes to and what they wrote, with a
 * close button that drops the reply target.
 */
class StateContent(private val replyState: a1.g1_2, private val kind: Int) : Lambda<Unit>(3), (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val target = replyState.value as CommentNode? ?: return
        Row {
            Text("${Strings.communityReply} @${target.authorDisplayName ?: target.authorUsername}")
            Text(target.content)
            IconButton(onClick = { replyState.value = null }) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
    }
}

/** A field's edit: the typed text as the state's value (kind 2, the comment text). */
class StateSetter(private val state: a1.g1_2, private val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
