/*
 * Renders either a styled text line delegated to DefaultSettingsHolder.StyledText, or a one-line
 * monospace "key = value" row ending in an action button, chosen by kind. The companion factories
 * decide which nullable fields get set: forEntry supplies modifier and style, and forLabel
 * supplies label and model. Each branch of invoke asserts only the fields its own factory
 * provided.
 */
package app.ui.screen2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import components.EntryRowIcons
import widgets.EntryClickAction

// Composable content for a styled text line, or a `key = value` row with an action button.
class KeyValueLambda private constructor(
    private val kind: Int,
    private val key: String,
    private val color: Color,
    private val label: String?,
    private val model: a1.g1_2?,
    private val modifier: Modifier?,
    private val style: TextStyle?,
) {
    /**
     * Kind 0 comes only from forEntry, so modifier and style are non-null there. Any other kind is
     * treated as the row built by forLabel, which always sets model.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> DefaultSettingsHolder.StyledText(key, modifier!!, style!!, color)

            else ->
                Row(
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = key,
                        color = color,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.Monospace,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Text(
                        text = " = ",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontFamily = FontFamily.Monospace,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // The value text takes the remaining width and is cut to one ellipsized line,
                    // so a long value cannot push the button out of the row. forLabel never passes
                    // null, so the empty fallback only covers the field's nullable type.
                    Text(
                        text = label ?: "",
                        modifier = Modifier.weight(1f),
                        fontFamily = FontFamily.Monospace,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // remember is keyed only on key, so the same action object is reused across
                    // recompositions as long as key stays the same.
                    val onEntryClick = remember(key) {
                        EntryClickAction(model!!, key)
                    }
                    IconButton(onClick = onEntryClick, modifier = Modifier.size(24.dp), content = EntryRowIcons.actionIcon)
                }
        }
    }
    /**
     * The constructor is private, so these two factories are the only source of kind values 0 and
     * 1.
     */
    companion object {
        fun forEntry(key: String, modifier: Modifier, style: TextStyle, color: Color) =
            KeyValueLambda(0, key, color, null, null, modifier, style)

        fun forLabel(key: String, color: Color, label: String, model: a1.g1_2) =
            KeyValueLambda(1, key, color, label, model, null, null)
    }
}
