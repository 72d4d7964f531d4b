package widgets

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import adblock.rules.HostsSource
import app.ui6.ModuleUiSetupLambda
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.i18n.Strings
import shared.ModuleListHost

// Pieces of `ExtensionListContent` variants 1 (the module list's category and launcher pages) and 2 (the hosts
// sources' import click).

/** The search query's clear (kinds 1 and 2): the query state back to empty. */
class TextStateAction(private val state: a1.g1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = ""
    }
}

/**
 * The module category page: a chip per category (all, then each [ModuleCategory]; a pick sets the category), the
 * query with its clear, the modules of [list] in the category whose name holds the query (a tap opens it through
 * [host]) and the page's own button ([pageAction]).
 */
@Suppress("UNUSED_PARAMETER")
fun ModuleCategoryPage(
    list: ArrayList<*>, manager: ExtensionManager, category: ModuleCategory?, query: String,
    onCategoryChange: (ModuleCategory?) -> Unit, host: ModuleListHost, pageAction: () -> Unit, onClearQuery: () -> Unit,
    composer: a1.r, changed: Int,
) {
    Column {
        Row {
            FilterChip(selected = category == null, onClick = { onCategoryChange(null) }, label = { Text(Strings.allCategories) })
            ModuleCategory.entries.forEach { entry ->
                FilterChip(selected = category == entry, onClick = { onCategoryChange(entry) }, label = { Text(entry.icon + " " + entry.displayName) })
            }
        }
        QueryRow(query, onClearQuery)
        list.filterIsInstance<ExtensionModule>()
            .filter { (category == null || it.category == category) && it.name.contains(query, ignoreCase = true) }
            .forEach { module ->
                ListItem(
                    headlineContent = { Text(module.icon + " " + module.name) },
                    modifier = Modifier.clickable { host.openModule(module) },
                    supportingContent = { Text(module.description) },
                )
            }
        TextButton(onClick = pageAction) { Text(Strings.more) }
    }
}

/** The module launcher page: the import button ([launcherAction]), the query with its clear, and the modules of [list] whose name holds it. */
@Suppress("UNUSED_PARAMETER")
fun ModuleLauncherPage(list: ArrayList<*>, manager: ExtensionManager, query: String, launcherAction: () -> Unit, onClearQuery: () -> Unit, composer: a1.r, changed: Int) {
    Column {
        TextButton(onClick = launcherAction) { Text(Strings.importModule) }
        QueryRow(query, onClearQuery)
        list.filterIsInstance<ExtensionModule>().filter { it.name.contains(query, ignoreCase = true) }.forEach { module ->
            ListItem(headlineContent = { Text(module.icon + " " + module.name) }, supportingContent = { Text(module.description) })
        }
    }
}

private fun QueryRow(query: String, onClearQuery: () -> Unit) {
    if (query.isNotEmpty()) {
        Row {
            Text(query)
            TextButton(onClick = onClearQuery) { Text(Strings.clearSearch) }
        }
    }
}

/**
 * A hosts source's import (`ExtensionListContent` variant 2): the first commit's `ModuleUiSetupLambda` mode 0, which
 * captures the same values in another order.
 */
@Suppress("UNCHECKED_CAST")
class AdBlockRuleAction(
    private val scope: eg.c_2,
    private val blocker: AdBlocker,
    private val rule: HostsSource,
    private val flagState: a1.g1_2,
    private val context: Context,
    private val hostState: x0.d8_2,
    private val countState: a1.d1_2,
    private val enabledState: a1.g1_2,
) : () -> Unit {
    override fun invoke() = ModuleUiSetupLambda(
        scope, blocker, rule, flagState as MutableState<Boolean>, context, hostState, countState, enabledState as MutableState<Set<String>>
    ).invoke()
}
