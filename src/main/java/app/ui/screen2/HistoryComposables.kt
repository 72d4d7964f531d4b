package app.ui.screen2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ai.agent.HistoryEntry
import app.ai.agent.HistoryGroup
import com.brimevo.core.i18n.Strings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A history entry's actions: open it, delete it. */
class EntryActions(val onOpen: (HistoryEntry) -> Unit, val onDelete: (HistoryEntry) -> Unit)

/** The history lists' rows (`app.ui.compose3.ModuleContentLambda` 5 to 7) and the date format they share. */
object HistoryComposables {
    @JvmField
    val dateFormat: State<Any?> = mutableStateOf(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()))

    /** An entry: title and date (bold when [selected]); a tap opens it, the icon deletes it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun EntryRow(entry: HistoryEntry, selected: Boolean, actions: EntryActions, modifier: Modifier?, composer: Composer, changed: Int) {
        Row((modifier ?: Modifier).clickable { actions.onOpen(entry) }.padding(8.dp)) {
            Column {
                Text((if (selected) "● " else "") + entry.title)
                Text((dateFormat.value as SimpleDateFormat).format(Date(entry.timestamp)), style = MaterialTheme.typography.bodySmall)
            }
            IconButton(onClick = { actions.onDelete(entry) }) { Icon(Icons.Filled.Delete, contentDescription = Strings.delete) }
        }
    }

    /** A group header: its title and entry count; a tap runs [onClick] (expand or collapse). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun GroupRow(group: HistoryGroup, expanded: Boolean, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        Row((modifier ?: Modifier).clickable(onClick = onClick).padding(8.dp)) {
            Text(group.title + " (" + group.entries.size + ")")
            Icon(if (expanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, contentDescription = if (expanded) Strings.cdCollapse else Strings.cdExpand)
        }
    }
}

/** The saved-version row's button contents: restore label, delete icon. */
object HistorySingletons {
    @JvmField val restoreLabel: () -> Unit = { Text(Strings.btnRestore) }
    @JvmField val deleteIcon: () -> Unit = { Icon(Icons.Filled.Delete, contentDescription = Strings.delete) }
}
