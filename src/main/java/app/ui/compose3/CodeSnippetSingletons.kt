package app.ui.compose3

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.CodeSnippetCategory
import com.brimevo.core.i18n.Strings

/** The code snippet list's fixed slots (CodeSnippetListContent). */
object CodeSnippetSingletons {
    @JvmField
    val title: @Composable () -> Unit = { Text(Strings.codeSnippets) }

    @JvmField
    val searchPlaceholder: @Composable () -> Unit = { Text(Strings.searchCodeBlocksPlaceholder) }

    @JvmField
    val searchIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }

    @JvmField
    val allLabel: @Composable () -> Unit = { Text(Strings.allCategories) }

    @JvmField
    val allSelectedIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(16.dp)) }

    @JvmField
    val categorySelectedIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(16.dp)) }
}

/** The code snippet list's top bar action (kind 0): how many code blocks the categories hold. */
class TopBarActions(val categories: List<CodeSnippetCategory>, val kind: Int) {
    @Composable
    fun invoke(scope: androidx.compose.foundation.layout.RowScope) {
        Text(String.format(Strings.codeBlocksCount, categories.sumOf { it.snippets.size }))
    }
}

/** "All" in the code snippet list (kind 4): no category and no query. */
class AllCategoryClickAction(val selectedCategory: MutableState<CodeSnippetCategory?>, val query: MutableState<String>, val kind: Int) : () -> Unit {
    override fun invoke() {
        selectedCategory.value = null
        query.value = ""
    }
}
