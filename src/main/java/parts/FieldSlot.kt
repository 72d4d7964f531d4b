package parts

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.community2.CommentNode
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/**
 * Slots of the post page's comment bar (`PostEditorContent`): kind 26 the field's placeholder (the reply target's name
 * while replying, else the plain prompt), kind 27 the send button's icon (a progress ring while sending).
 */
class FieldSlot(private val state: a1.g1_2, private val kind: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            26 -> {
                val target = state.value as CommentNode?
                Text(if (target == null) Strings.communityPostYourReply else "${Strings.communityReply} @${target.authorDisplayName ?: target.authorUsername}")
            }
            else -> if (state.value as Boolean) CircularProgressIndicator() else Icon(Icons.AutoMirrored.Filled.Send, contentDescription = Strings.btnSend)
        }
    }
}
