package app.ui6

import androidx.compose.runtime.MutableState

/** An attached item's remove button in the chat input: the item leaves the list when it is in it, else it joins. */
class ToggleLambda(private val listState: MutableState<List<Any?>>) : (Any?) -> Unit {
    private var kind = -1

    /**
     * The model picker's form (ModelSelectionContent): 9, 10 and 12 store the value given (the provider menu's open
     * flag, the search text, the display name); 11 is the capability filter row's content (a LazyListScope): a chip
     * for all models and one per capability, setting the filter [listState] holds.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(state: MutableState<Any?>, kind: Int) : this(state as MutableState<List<Any?>>) {
        this.kind = kind
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        val state = listState as MutableState<Any?>
        when (kind) {
            -1 -> listState.value = if (item in listState.value) listState.value - item else listState.value + item
            11 -> (item as androidx.compose.foundation.lazy.LazyListScope).item {
                androidx.compose.material3.FilterChip(state.value == null, { state.value = null }, { androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.allCategories) })
                for (capability in com.brimevo.data.model.ModelCapability.entries) {
                    androidx.compose.material3.FilterChip(state.value == capability, { state.value = capability }, { androidx.compose.material3.Text(capability.name) })
                }
            }
            else -> state.value = item
        }
    }
}
