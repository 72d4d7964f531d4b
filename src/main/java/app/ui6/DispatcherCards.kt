package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.editor.ExtensionModuleViews
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.util.ResultInfo
import com.brimevo.util.StatusInfo

// The composables ComposableDispatcher2 recomposes, written from its calls (each a guess: no file shows their bodies).

/** A result's card (kind 0): its message; a tap runs [onClick]. */
@Composable
fun ResultInfoCard(info: ResultInfo, onClick: () -> Unit) {
    Card(onClick = onClick) { Text(info.message) }
}

/** A status's card (kind 1): its message; a tap runs [onClick]. */
@Composable
fun StatusInfoCard(info: StatusInfo, onClick: () -> Unit) {
    Card(onClick = onClick) { Text(info.message) }
}

/** A section of settings held in a map (kind 2): one field per key, labelled by it; an edit hands (key, text) on. */
@Composable
fun ConfigMapSection(values: Map<*, *>, onChange: (Any?, Any?) -> Unit) {
    Column {
        for ((key, value) in values) {
            OutlinedTextField(
                value = value?.toString() ?: "",
                onValueChange = { onChange(key, it) },
                label = { Text(key.toString()) },
            )
        }
    }
}

/** An extension module row's action (kind 4): the button's label and what it runs. */
class ModuleRowActions(val label: String, val onAction: () -> Unit)

/** An extension module's row (kind 4): the module's row with [actions]' button. */
@Composable
fun ExtensionModuleRow(module: ExtensionModule, actions: ModuleRowActions) =
    ExtensionModuleViews.ExtensionModuleRow(module, actions.label, actions.onAction, null, 0)

/** A list item's row (kinds 6 and 14, `bf.p_2.M` / `s1.b_2.l`): the item as text; a tap runs [onClick]. */
@Composable
fun DispatcherItemRow(item: Any, onClick: () -> Unit) {
    ListItem(headlineContent = { Text(item.toString()) }, modifier = Modifier.clickable { onClick() })
}

/** Kind 5 (`g7.a_2.B`): each entry of [keys] with its value in [values], one line each. */
@Composable
fun KeyValueLines(keys: List<*>, values: Map<*, *>) {
    Column {
        for (key in keys) Text("$key: ${values[key] ?: ""}")
    }
}

/** Kind 9 (`s8.d_2.e`): a button showing [state]'s value; a tap runs [onClick]. */
@Composable
fun StateValueButton(onClick: () -> Unit, state: androidx.compose.runtime.State<*>) {
    TextButton(onClick = onClick) { Text(state.value.toString()) }
}

/** Kind 11 (`s1.b_2.c`): a user's online status under [label]: online or the last time seen. */
@Composable
fun UserStatusCard(status: app.community2.UserActivityInfo, label: String) {
    ListItem(
        headlineContent = { Text(label) },
        supportingContent = { Text(if (status.isOnline) com.brimevo.core.i18n.Strings.communityOnline else status.lastSeenAt ?: "") },
    )
}

/** Kind 18 (`ye.j0_2.a`): a text button. */
@Composable
fun TextActionButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(text) }
}
