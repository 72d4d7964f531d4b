package app.ui6

import androidx.compose.runtime.MutableState

/** An attached item's remove button in the chat input: the item leaves the list when it is in it, else it joins. */
class ToggleLambda(private val listState: MutableState<List<Any?>>) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        listState.value = if (item in listState.value) listState.value - item else listState.value + item
    }
}
