package app.ui.lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ui.compose3.ItemContentLambda
import com.brimevo.core.extension.CodeSnippet

/**
 * The code snippet list's rows (kind 3): a row a snippet, the first commit's `ItemContentLambda` type 0 (a tap marks
 * it selected; its insert button hands it to [onSelect] and closes the list through [onClose]).
 */
class SnippetListItems(
    val snippets: List<CodeSnippet>,
    val selectedSnippet: MutableState<CodeSnippet?>,
    val onSelect: (CodeSnippet) -> Unit,
    val onClose: () -> Unit,
    val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(snippets.size) { index -> ItemContentLambda(snippets, selectedSnippet, onSelect, onClose, 0).invoke(this, index) }
    }
}
