package app.ui6

import androidx.compose.runtime.MutableState

/** A contributor row's fields (ComposeLambda2 kind 24): variant 0 sets the entry's points (a number, else 0), 1 its note. */
@Suppress("UNCHECKED_CAST")
class ListItemSetter(private val state: MutableState<*>, private val index: Int, private val entry: ContribEntry, private val variant: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        val list = (state.value as List<ContribEntry>).toMutableList()
        list[index] = if (variant == 0) entry.copy(points = text.trim().toIntOrNull() ?: 0) else entry.copy(desc = text)
        (state as MutableState<Any?>).value = list
    }
}
