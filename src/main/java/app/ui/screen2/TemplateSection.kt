/*
 * Builds the template input area. In mode 0 it shows a column with an animated preset list above a
 * row holding an add button, a text field and a send button; any other mode passes every argument
 * to InputBar. All controls read the same title, items and isLocked values, and user actions go
 * out only through the passed callbacks. The caller therefore owns the state and must pass new
 * values for the view to change.
 */
package app.ui.screen2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose3.AddImageButtonContent

class TemplateSection(
    private val mode: Int,
    private val title: String,
    private val onSelect: (Int) -> Unit,
    private val items: List<Any?>,
    private val onFirstAction: () -> Unit,
    private val onTextChange: (String) -> Unit,
    private val onSecondAction: () -> Unit,
    private val isLocked: Boolean
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
                // The preset list expands and fades in when the first item arrives, and shrinks
                // out when items becomes empty. With no items it takes no space.
                AnimatedVisibility(
                    visible = items.isNotEmpty(),
                    enter = expandVertically() + fadeIn(),
                    exit = shrinkVertically() + fadeOut()
                ) {
                    renderPresetList(items, onSelect)
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Adding is only possible while fewer than three items exist and input is not locked
                    Surface(
                        modifier = Modifier
                            .size(44.dp)
                            .clickable(enabled = items.size < 3 && !isLocked) { onFirstAction() },
                        shape = CircleShape,
                        color = if (items.size < 3 && !isLocked) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant
                    ) {
                        // The content receives the same items and lock flag that decide whether
                        // the button is enabled. With three items, or while locked, clicks are
                        // ignored and the background is surfaceVariant.
                        AddImageButtonContent(items, isLocked)(currentComposer, 0)
                    }
                    // The field fills the width left between the two 44 dp buttons, shows at most
                    // five lines and is disabled while locked. Edits reach the caller only through
                    // onTextChange, so title must be updated there for typed text to appear.
                    OutlinedTextField(
                        value = title,
                        onValueChange = onTextChange,
                        modifier = Modifier.weight(1f),
                        enabled = !isLocked,
                        placeholder = { InputPlaceholder() },
                        maxLines = 5,
                        shape = RoundedCornerShape(24.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = MaterialTheme.colorScheme.primary,
                            unfocusedBorderColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.5f)
                        )
                    )
                    // Sending needs non-blank text and an unlocked input
                    Surface(
                        modifier = Modifier
                            .size(44.dp)
                            .clickable(enabled = title.isNotBlank() && !isLocked) { onSecondAction() },
                        shape = CircleShape,
                        color = if (title.isNotBlank() && !isLocked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                        shadowElevation = if (title.isNotBlank() && !isLocked) 4.dp else 0.dp
                    ) {
                        // The content gets the title and lock flag, the same values that decide
                        // the click, the colour and the 4 dp shadow. A title of only spaces counts
                        // as blank.
                        ButtonPrimary(title, isLocked)
                    }
                }
            }
            else -> InputBar(title, onSelect, items, onFirstAction, onTextChange, onSecondAction, isLocked)
        }
    }
}
