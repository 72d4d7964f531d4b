package app.ui.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import app.community2.ListEntry
import com.brimevo.core.i18n.Strings

// Pieces of `ExtensionListContent` variant 0 (an editable list of entries; nothing constructs that variant, so
// what an entry holds is known only as `ListEntry`'s id): the list is the entries state, the edit state holds the
// entry being edited.

/** A row's click: the selected-index state takes the row's [index]. */
class SelectIndexAction(private val index: Int, private val selected: a1.d1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        selected.intValue = index
    }
}

/**
 * An entry's value change: [kind] 0 puts the typed value in place of the entry at [index] in the list; 1 and the
 * entry-first form put the value into the edit state.
 */
@Suppress("UNCHECKED_CAST")
class EntryValueAction(
    private val index: Int,
    private val entry: ListEntry,
    private val listState: a1.g1_2,
    private val editState: a1.g1_2,
    private val kind: Int,
) : (Any?) -> Unit {
    constructor(entry: ListEntry, index: Int, listState: a1.g1_2, editState: a1.g1_2) : this(index, entry, listState, editState, 2)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> listState.value = (listState.value as List<Any?>).toMutableList().also { it[index] = ListEntry(value.toString()) }
            else -> editState.value = value
        }
    }
}

/** An entry's remove: the entry leaves the list, the edit closes, and the change counter moves on. */
@Suppress("UNCHECKED_CAST")
class EntryAction(private val index: Int, private val entry: ListEntry, private val listState: a1.g1_2, private val counter: a1.e1_2, private val editState: a1.g1_2) : () -> Unit {
    override fun invoke() {
        listState.value = (listState.value as List<Any?>) - entry
        editState.value = null
        counter.longValue = counter.longValue + 1
    }
}

/** An entry's moves: [kind] 0 one up, 1 one down, 2 opens it for editing (the selected index and the edit state). */
@Suppress("UNCHECKED_CAST")
class EntryIndexAction(private val index: Int, private val listState: a1.g1_2, private val editState: a1.g1_2, private val selected: a1.d1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val list = (listState.value as List<Any?>).toMutableList()
        when (kind) {
            0 -> { java.util.Collections.swap(list, index, index - 1); listState.value = list; selected.intValue = index - 1 }
            1 -> { java.util.Collections.swap(list, index, index + 1); listState.value = list; selected.intValue = index + 1 }
            else -> { selected.intValue = index; editState.value = list[index] }
        }
    }
}

/**
 * An entry's card: its number and id (a tap selects it); expanded, its id field, remove, edit and the moves that
 * apply (null ones are left out).
 */
@Suppress("UNUSED_PARAMETER")
fun ListEntryCard(
    index: Int, entry: ListEntry, expanded: Boolean, selected: Boolean, onSelect: () -> Unit,
    onFirstValue: (Any?) -> Unit, onSecondValue: (Any?) -> Unit, onThirdValue: (Any?) -> Unit,
    onRemove: () -> Unit, onState: () -> Unit, onEdit: () -> Unit, onMoveUp: (() -> Unit)?, onMoveDown: (() -> Unit)?,
    composer: a1.r, changed: Int, defaults: Int,
) {
    Card(modifier = Modifier.clickable { onSelect() }) {
        Column {
            Text("${index + 1}. ${entry.id}")
            if (expanded) {
                OutlinedTextField(value = entry.id, onValueChange = { onFirstValue(it) })
                Row {
                    TextButton(onClick = onEdit) { Text(Strings.btnEdit) }
                    TextButton(onClick = onRemove) { Text(Strings.delete) }
                    onMoveUp?.let { TextButton(onClick = it) { Text("↑") } }
                    onMoveDown?.let { TextButton(onClick = it) { Text("↓") } }
                }
            }
        }
    }
}
