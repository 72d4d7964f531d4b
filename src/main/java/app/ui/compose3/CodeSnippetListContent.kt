/*
 * Shows a searchable, category-filtered list of code snippets in one of two layouts picked by
 * mode. Mode 0 draws a top bar over a padded column with a search field, a scrolling row of filter
 * chips, a banner for the chosen category, a result count while a query is typed, and a lazy list.
 * Any other mode wraps a mode-0 instance with the same arguments in a rounded surface. The field
 * handler and chip actions write the shared query and category states, and reading them here
 * recomposes the screen.
 */
package app.ui.compose3

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.actions.CategoryClickAction
import app.ui.common.NavigationIconContent
import app.ui.common.QueryChangeHandler
import app.ui.lists.SnippetListItems
import app.ui.widgets.QueryTrailingIcon
import com.brimevo.core.extension.CodeSnippet
import com.brimevo.core.extension.CodeSnippetCategory
import com.brimevo.core.i18n.Strings

/**
 * results only feeds the count text and snippets is what the list shows; neither is filtered here,
 * so callers pass both lists already worked out.
 */
class CodeSnippetListContent(
    private val onClear: () -> Unit,
    private val categories: List<CodeSnippetCategory>,
    private val results: List<CodeSnippet>,
    private val query: MutableState<String>,
    private val selectedCategory: MutableState<CodeSnippetCategory?>,
    private val snippets: List<CodeSnippet>,
    private val selectedSnippet: MutableState<CodeSnippet?>,
    private val onSelect: (CodeSnippet) -> Unit,
    private val mode: Int
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                Column {
                    // The navigation icon gets onClear, and the actions slot hands its RowScope
                    // receiver to TopBarActions along with the categories.
                    TopAppBar(
                        title = CodeSnippetSingletons.title,
                        navigationIcon = { NavigationIconContent(11, onClear).invoke() },
                        actions = { TopBarActions(categories, 0).invoke(this) }
                    )

                    // The lazy list at the end of this column has weight(1f), so it takes whatever
                    // height the fixed items above leave and scrolls inside it. The field's
                    // remember has no keys, so its change handler is built once and reused on
                    // every recomposition.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 16.dp)
                    ) {
                        // Search Field
                        OutlinedTextField(
                            value = query.value,
                            onValueChange = remember { QueryChangeHandler(query, selectedCategory, 4) },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = CodeSnippetSingletons.searchPlaceholder,
                            leadingIcon = CodeSnippetSingletons.searchIcon,
                            trailingIcon = { QueryTrailingIcon(query, 6).invoke() },
                            singleLine = true,
                            shape = RoundedCornerShape(12.dp)
                        )
                        Spacer(modifier = Modifier.height(12.dp))

                        // Categories
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .horizontalScroll(rememberScrollState()),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // The All chip counts as selected only when no category is chosen and
                            // the query is blank; a query of three spaces with no category still
                            // selects it, because isBlank ignores whitespace.
                            FilterChip(
                                selected = selectedCategory.value == null && query.value.isBlank(),
                                onClick = remember { AllCategoryClickAction(selectedCategory, query, 4) },
                                label = CodeSnippetSingletons.allLabel,
                                leadingIcon = if (selectedCategory.value == null && query.value.isBlank()) {
                                    CodeSnippetSingletons.allSelectedIcon
                                } else {
                                    null
                                }
                            )
                            // Each category gets one chip, selected by equality with the current
                            // category; unlike the All chip, its click action is created anew on
                            // each composition rather than remembered.
                            categories.forEach { category ->
                                FilterChip(
                                    selected = selectedCategory.value == category,
                                    onClick = CategoryClickAction(category, selectedCategory, query, 11),
                                    label = { CodeSnippetCategoryContent(category, 0).invoke(currentComposer, 0) },
                                    leadingIcon = if (selectedCategory.value == category) {
                                        CodeSnippetSingletons.categorySelectedIcon
                                    } else {
                                        null
                                    }
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(12.dp))

                        // A local copy is needed because a MutableState's value is a property read
                        // that Kotlin can't smart cast to non-null.
                        val current = selectedCategory.value
                        if (current != null) {
                            // The banner shows the chosen category through
                            // CodeSnippetCategoryContent with mode 1 on a primary container tint
                            // at 30% alpha, while the chips above use mode 0.
                            Surface(
                                shape = RoundedCornerShape(8.dp),
                                color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f)
                            ) {
                                CodeSnippetCategoryContent(current, 1).invoke(currentComposer, 0)
                            }
                            Spacer(modifier = Modifier.height(12.dp))
                        }

                        // Results Count
                        if (query.value.isNotBlank()) {
                            // The count is results.size formatted into Strings.foundResults, so
                            // with 5 results the template gets 5; it appears only while the query
                            // has non-whitespace text.
                            Text(
                                text = String.format(
                                    Strings.foundResults,
                                    results.size
                                ),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelMedium
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                        }

                        // Scrollable List
                        LazyColumn(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            content = SnippetListItems(snippets, selectedSnippet, onSelect, onClear, 3)
                        )
                    }
                }
            }

            else -> {
                // The fractions apply to the incoming max constraints, so in a 400dp by 800dp
                // space the surface is 380dp wide and 720dp tall.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth(0.95f)
                        .fillMaxHeight(0.9f),
                    shape = RoundedCornerShape(16.dp),
                    color = MaterialTheme.colorScheme.surface
                ) {
                    // The inner instance must use mode 0; any other value would land back in this
                    // branch and nest surfaces without end.
                    CodeSnippetListContent(
                        onClear,
                        categories,
                        results,
                        query,
                        selectedCategory,
                        snippets,
                        selectedSnippet,
                        onSelect,
                        0
                    ).invoke()
                }
            }
        }
    }
}
