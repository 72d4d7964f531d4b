package handlers

import androidx.compose.runtime.MutableState
import data.EntrySource
import data.ListEntry

/** A tap on a list row (`app.ui.compose3.ItemContentLambda` type 3): the entry becomes [selectionState]'s value, then [onClick] gets it. */
@Suppress("unused")
class EntryClickAction(
    private val onClick: (ListEntry) -> Unit,
    private val source: EntrySource,
    private val entry: ListEntry,
    private val selectionState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        selectionState.value = entry
        onClick(entry)
    }
}
