// Stand-in bodies of minified merged project composables that composables.ContentLambda calls through minified helper
// classes (bf.c0_2.o/t/e, sg.m_2.c, s8.a_2.b, g7.a_2.q, play_billing.a0_2.e). No file holds their bodies; each is
// written from its one caller's arguments in its plainest form (guesses, noted on each).
package bf

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings

@Suppress("UNCHECKED_CAST")
object MergedContentBodies {
    private fun backButton(onBack: Function0<*>) =
        IconButton(onClick = { onBack.invoke() }) { Icon(Icons.Filled.ArrowBack, contentDescription = Strings.back) }

    private fun pickList(items: List<*>, onSelect: Function1<*, *>) = items.forEach { item ->
        Text(item.toString(), modifier = Modifier.clickable { (onSelect as (Any?) -> Any?).invoke(item) })
    }

    /** bf.c0_2.o: a workspace's page: a back button and its name, then its items; a tap hands an item to onSelect. */
    @JvmStatic
    fun workspace(workspace: model.Workspace, items: List<*>, onBack: Function0<*>, onSelect: Function1<*, *>) = Column {
        Row { backButton(onBack); Text(workspace.name) }
        pickList(items, onSelect)
    }

    /** bf.c0_2.t: a titled pick list: title, subtitle, then the items; a tap hands an item to onSelect. */
    @JvmStatic
    fun titledList(title: String, subtitle: String, items: List<*>, onSelect: Function1<*, *>) = Column {
        Text(title)
        Text(subtitle)
        pickList(items, onSelect)
    }

    /** bf.c0_2.e: an editable list: each item opens with onOpen, its delete button runs onRemove; the add button onAdd. */
    @JvmStatic
    fun editableList(items: List<*>, onOpen: Function1<*, *>, onRemove: Function1<*, *>, onAdd: Function0<*>) = Column {
        items.forEach { item ->
            Row {
                Text(item.toString(), modifier = Modifier.clickable { (onOpen as (Any?) -> Any?).invoke(item) })
                IconButton(onClick = { (onRemove as (Any?) -> Any?).invoke(item) }) { Icon(Icons.Filled.Delete, contentDescription = Strings.delete) }
            }
        }
        TextButton(onClick = { onAdd.invoke() }) { Text(Strings.add) }
    }

    /** sg.m_2.c: an entry's row: its title, and a delete button running onRemove when the options allow it. */
    @JvmStatic
    fun entryRow(entry: entries.Entry, options: entries.EntryOptions, onRemove: Function0<*>) = Row {
        Text(entry.title)
        if (options.removable) {
            IconButton(onClick = { onRemove.invoke() }) { Icon(Icons.Filled.Delete, contentDescription = Strings.delete) }
        }
    }

    /** s8.a_2.b: a store module's page: back button, name, description, its items, and a refresh button. */
    @JvmStatic
    fun remoteModule(module: remote.RemoteModule, items: List<*>, onBack: Function0<*>, onRefresh: Function0<*>) = Column {
        Row { backButton(onBack); Text(module.name) }
        Text(module.description)
        items.forEach { Text(it.toString()) }
        TextButton(onClick = { onRefresh.invoke() }) { Text(Strings.refresh) }
    }

    /** g7.a_2.q: a user script's editor: back button and name, then its code in a field bound to the editor state. */
    @JvmStatic
    fun userScriptEditor(script: com.brimevo.data.model.UserScript, onBack: Function0<*>, state: screens.ScriptEditorState) = Column {
        Row { backButton(onBack); Text(script.name) }
        OutlinedTextField(value = state.code, onValueChange = { state.code = it }, modifier = Modifier)
    }

    /** play_billing.a0_2.e: a confirm dialog: the text, a confirm button (onConfirm) and a cancel button (onCancel). */
    @JvmStatic
    fun confirmDialog(text: String, onDismiss: Function0<*>, onConfirm: Function0<*>, onCancel: Function0<*>) = AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        confirmButton = { TextButton(onClick = { onConfirm.invoke() }) { Text(Strings.confirm) } },
        dismissButton = { TextButton(onClick = { onCancel.invoke() }) { Text(Strings.cancel) } },
        text = { Text(text) },
    )
}
