package app.ui.actions

import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.CodeSnippetCategory

/**
 * A code snippet category chip's click (kind 11, the body `app.config.MultiStepLambda` kind 11 holds, pending there):
 * selecting the active category again clears the selection; the query is cleared.
 */
class CategoryClickAction(
    val category: CodeSnippetCategory,
    val selectedCategory: MutableState<CodeSnippetCategory?>,
    val query: MutableState<String>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        selectedCategory.value = if (selectedCategory.value != category) category else null
        query.value = ""
    }
}
