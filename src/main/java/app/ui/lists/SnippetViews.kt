package app.ui.lists

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.editor.SnippetCallbacks
import com.brimevo.core.extension.CodeSnippet
import com.brimevo.core.i18n.Strings

/** The code snippet list's rows. */
object SnippetViews {
    /** A snippet's name and description; clicking it calls [onClick], its use button hands it to [onUse]. */
    @JvmStatic
    @Composable
    fun SnippetItem(snippet: CodeSnippet, onClick: () -> Unit, onUse: SnippetCallbacks, composer: Composer?, changed: Int) {
        Card(onClick, Modifier.fillMaxWidth()) {
            Row(Modifier.padding(12.dp)) {
                Column(Modifier.weight(1f)) {
                    Text(snippet.name)
                    Text(snippet.description, style = MaterialTheme.typography.bodySmall)
                }
                TextButton(onClick = { onUse(snippet) }) { Text(Strings.use) }
            }
        }
    }
}
