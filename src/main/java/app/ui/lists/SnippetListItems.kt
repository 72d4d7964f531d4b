package app.ui.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

/**
 * The code snippet list's rows (kind 3): each snippet in a card; a tap marks it selected, hands it to [onSelect] and
 * closes the list ([onClose]).
 */
class SnippetListItems(
    val snippets: List<String>,
    val selectedSnippet: MutableState<String?>,
    val onSelect: (String?) -> Unit,
    val onClose: () -> Unit,
    val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(snippets) { snippet ->
            Card(Modifier.fillMaxWidth().clickable {
                selectedSnippet.value = snippet
                onSelect(snippet)
                onClose()
            }) {
                Text(snippet, Modifier.padding(12.dp), fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall, maxLines = 6)
            }
        }
    }
}
