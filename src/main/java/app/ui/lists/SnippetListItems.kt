package app.ui.lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui.compose3.ComposeSlot
import app.ui.compose3.ItemContentLambda
import com.brimevo.core.extension.CodeSnippet

/**
 * The code snippet list's rows (kind 3): a row a snippet, the first commit's `ItemContentLambda` type 0 (a tap marks
 * it selected; its insert button hands it to [onSelect] and closes the list through [onClose]); none: the empty row.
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
        // No snippet matches the search: the first commit's empty row.
        if (snippets.isEmpty()) scope.item { ComposeSlot.NO_MATCHING_CODE_BLOCKS_ITEM.invoke(this, currentComposer, 0) }
    }
}
