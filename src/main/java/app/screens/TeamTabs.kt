package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.community2.TeamItem
import com.brimevo.core.i18n.Strings

/**
 * The team screen's list tab (`app.ui6.ThemedScreenContent` tab 0): the label filter, the teams (a tap selects one, the
 * selected one marked), the page switch and a refresh. The list loads when the tab first shows ([onReload]).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun CatalogTabContent(
    items: List<Any>, sort: Int, page: Int, size: Int, query: String, loading: Boolean, selectedId: Int?, label: String,
    primary: Map<Any, Any>, secondary: Map<Any, Any>, extra: Map<Any, Any>, onSelect: (Any?) -> Unit, onFilter: (Any?) -> Unit,
    onEdit: (Any?) -> Unit, onReload: () -> Unit, onPage: (Any?) -> Unit, onRefresh: () -> Unit, onDialog: () -> Unit,
) {
    LaunchedEffect(Unit) { onReload() }
    Column {
        OutlinedTextField(value = label, onValueChange = { onFilter(it) }, label = { Text(Strings.teamSelectTeam) }, singleLine = true)
        if (loading) CircularProgressIndicator()
        else if (items.isEmpty()) Text(Strings.teamEmpty)
        items.forEach { item ->
            val team = item as TeamItem
            Row(Modifier.clickable { onSelect(team.id) }) {
                Text(team.name)
                if (team.id == selectedId) Text("✓")
            }
        }
        Row {
            TextButton(onClick = { onPage(page - 1) }, enabled = page > 0) { Text("<") }
            Text("${page + 1}")
            TextButton(onClick = { onPage(page + 1) }, enabled = size > 0 && items.size >= size) { Text(">") }
            TextButton(onClick = onRefresh) { Text(Strings.refresh) }
        }
    }
}

/** The team screen's search tab (`app.ui6.ThemedScreenContent` tab 1): the text, the search button, the found teams (a tap picks one). */
@Composable
@Suppress("UNUSED_PARAMETER")
fun QueryTabContent(
    text: String, onTextChange: (Any?) -> Unit, onSubmit: () -> Unit, results: List<Any>, loading: Boolean, busy: Boolean,
    onResultSelect: (Any?) -> Unit, theme: x0.d8_2,
) {
    Column {
        OutlinedTextField(value = text, onValueChange = { onTextChange(it) }, label = { Text(Strings.teamSearch) }, singleLine = true)
        TextButton(onClick = onSubmit, enabled = !loading && text.isNotBlank()) { Text(Strings.teamSearch) }
        if (loading) CircularProgressIndicator()
        else if (results.isEmpty()) Text(Strings.teamSearchEmpty)
        results.forEach { item ->
            val team = item as TeamItem
            Text(team.name, Modifier.clickable { onResultSelect(team) })
        }
    }
}

/** The team screen's frame (`app.ui6.ThemedScreenContent` kinds other than 0): a box on the modifier, the content in it. */
@Composable
fun ThemedBackgroundBox(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(modifier, content = content)
}
