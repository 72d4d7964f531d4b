package app.ui.screen2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

// The pieces TemplateSection's input bar names (attached images, placeholder, send button) and the bar itself.

/** The input bar (TemplateSection mode 1 calls it with its own arguments): mode 0's layout. */
@Composable
fun InputBar(
    title: String, onSelect: (Int) -> Unit, items: List<Any?>, onFirstAction: () -> Unit, onTextChange: (String) -> Unit,
    onSecondAction: () -> Unit, isLocked: Boolean,
) = TemplateSection(0, title, onSelect, items, onFirstAction, onTextChange, onSecondAction, isLocked)()

/** The attached images above the input row, each with the first commit's remove mark (AuthSession 4); a tap hands its index to [onRemove]. */
@Composable
fun renderPresetList(items: List<Any?>, onRemove: (Int) -> Unit) {
    Row(Modifier.padding(bottom = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEachIndexed { index, item ->
            Row(Modifier.clickable { onRemove(index) }) {
                Text(item.toString().substringAfterLast('/'), style = MaterialTheme.typography.bodySmall, maxLines = 1)
                AuthSession.instance4.invoke(currentComposer, 0)
            }
        }
    }
}

/** The input field's placeholder. */
@Composable
fun InputPlaceholder() = Text(Strings.inputPlaceholder, color = MaterialTheme.colorScheme.onSurfaceVariant)

/** The send button's icon: primary when [title] can be sent, muted otherwise. */
@Composable
fun ButtonPrimary(title: String, isLocked: Boolean) = Icon(
    Icons.AutoMirrored.Filled.Send, contentDescription = Strings.btnSend, modifier = Modifier.padding(10.dp),
    tint = if (title.isNotBlank() && !isLocked) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
)
