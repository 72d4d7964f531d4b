package app.ui.actions

import androidx.compose.runtime.MutableState
import app.config.MultiStepLambda
import com.brimevo.core.extension.CodeSnippetCategory

/** A code snippet category chip's click (kind 11): the body `app.config.MultiStepLambda` kind 11 holds. */
class CategoryClickAction(
    val category: CodeSnippetCategory,
    val selectedCategory: MutableState<CodeSnippetCategory?>,
    val query: MutableState<String>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        MultiStepLambda(category, selectedCategory, query, kind).invoke()
    }
}
