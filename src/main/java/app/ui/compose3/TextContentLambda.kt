package app.ui.compose3

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * A block of text as a content slot. [kind] 2: the AI's thinking text under the "thinking" header
 * (`ThinkingStatusContent` 3), small and in the muted colour; other kinds: the text as body text.
 */
class TextContentLambda(private val text: String, private val kind: Int) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        if (kind == 2) {
            Text(
                text = text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.padding(top = 8.dp),
            )
        } else {
            Text(text = text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
