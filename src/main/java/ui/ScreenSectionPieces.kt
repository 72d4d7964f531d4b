package ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CommunityViewModel

/** A More screen row: its label; a tap opens it. */
@Composable
fun MoreItem(label: String, onClick: () -> Unit) {
    Text(label, Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp))
}

@Composable
fun AiToolsItems(onOpenAiCoding: () -> Unit, onOpenAiSettings: () -> Unit) {
    MoreItem(Strings.aiCodingAssistant, onOpenAiCoding)
    MoreItem(Strings.aiSettingsFeature, onOpenAiSettings)
}

@Composable
fun BrowserItems(onOpenBrowserSettings: () -> Unit, onOpenAdBlock: () -> Unit) {
    MoreItem(Strings.browserEngineFeature, onOpenBrowserSettings)
    MoreItem(Strings.adBlocking, onOpenAdBlock)
}

@Composable
fun AppearanceThemeItem(onOpenThemes: () -> Unit) = MoreItem(Strings.themeSystemFeature, onOpenThemes)

@Composable
fun AppearanceLanguageItem(onOpenLanguage: () -> Unit) = MoreItem(Strings.languageSettings, onOpenLanguage)

/** Writes a typed text into its state. */
class TextStateUpdate(private val state: MutableState<String>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

@Composable
fun SearchPlaceholder() = Text(Strings.search)

@Composable
fun SearchLeadingIcon() = Icon(imageVector = Icons.Filled.Search, contentDescription = null)

/** Clears the search text; shown while there is one. */
@Composable
fun SearchClearButton(searchQuery: MutableState<String>) {
    if (searchQuery.value.isNotEmpty()) {
        IconButton(onClick = { searchQuery.value = "" }) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = Strings.clear)
        }
    }
}

/** The extensions screen's pages: modules and user scripts. */
object ExtensionPager {
    @JvmField
    val pageCount: () -> Int = { 2 }
}

/** Closes the rule dialog and forgets the rule being edited. */
class DialogDismissAction(private val ruleToEdit: MutableState<*>, private val showDialog: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (ruleToEdit as MutableState<Any?>).value = null
        showDialog.value = false
    }
}

/** Hides a dialog. */
class HideDialogAction(private val showDialog: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}

@Composable
fun RuleDialogTitle() = Text(Strings.addNewRule)

@Composable
@Suppress("UNCHECKED_CAST")
fun RuleDialogDismissButton(showRuleDialog: MutableState<Boolean>, ruleInput: MutableState<*>, ruleToEdit: MutableState<*>) {
    TextButton(onClick = {
        showRuleDialog.value = false
        (ruleInput as MutableState<Any?>).value = ""
        (ruleToEdit as MutableState<Any?>).value = null
    }) { Text(Strings.cancel) }
}

@Composable
fun ResetDialogTitle() = Text(Strings.reset)

@Composable
fun ResetDialogText() = Text(Strings.clearHostsRules)

@Composable
fun ResetDialogDismissButton(showResetDialog: MutableState<Boolean>) {
    TextButton(onClick = { showResetDialog.value = false }) { Text(Strings.cancel) }
}

/** A running feature card's progress, else its run label. */
@Composable
fun FeatureCardContent(isLoading: MutableState<*>, progress: MutableIntState) {
    Text(if (isLoading.value == true) "${progress.intValue}%" else Strings.confirm)
}

/** The community category chips; a tap searches the category (again: all posts). */
class CategoryChipsContent(
    private val categories: List<*>,
    private val selectedCategory: MutableState<*>,
    private val viewModel: CommunityViewModel,
    private val flag: Boolean,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(categories) { category ->
            val label = category.toString()
            FilterChip(
                selected = selectedCategory.value == category,
                onClick = {
                    val again = selectedCategory.value == category
                    (selectedCategory as MutableState<Any?>).value = if (again) null else category
                    viewModel.search(if (again) "" else label)
                },
                label = { Text(label) },
            )
        }
    }
}
