package chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.extension.agent.MessageRole
import com.brimevo.core.i18n.Strings
import actionicons.ConversationMessage

/** The module agent's conversation views, called in restart form. */
object ChatViews {
    /** One message (`ComposableRenderer` kind 15): the user's on the right in the primary container, others on the left. */
    @JvmStatic
    fun chatMessageBubble(message: ConversationMessage, composer: Composer, changed: Int) {
        val mine = message.role == MessageRole.USER
        Row(Modifier.fillMaxWidth(), horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start) {
            Text(
                message.content,
                color = if (mine) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onSurface,
                modifier = Modifier
                    .background(if (mine) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp))
                    .padding(12.dp),
            )
        }
    }

    /**
     * Starting points for an empty conversation (`ComposableRenderer` kind 16): each module category's description,
     * a tap sends it as the request through [onExample] (the view model's send-message callback, kind 0); the texts
     * are the categories' own (guess: the first commit holds no example list).
     */
    @JvmStatic
    fun ExampleSuggestions(onExample: (Any?) -> Unit, composer: Composer, changed: Int) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(Strings.projectSuggestions, style = MaterialTheme.typography.titleSmall)
            ModuleCategory.entries.forEach { category ->
                Text(
                    "${category.icon} ${category.description}",
                    Modifier.fillMaxWidth().clickable { onExample(category.description) }.padding(vertical = 6.dp),
                )
            }
        }
    }
}
