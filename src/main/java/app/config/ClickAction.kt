package app.config

import androidx.compose.runtime.MutableState
import app.ui.compose3.SelectableItem

/** A chip's click in a dropdown (kind 13: `ModuleListContent`'s chips): the item's name goes to [selectedState] and the menu closes. */
class ClickAction(
    private val item: SelectableItem,
    private val selectedState: MutableState<*>,
    private val expandedState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selectedState as MutableState<Any?>).value = item.name
        (expandedState as MutableState<Any?>).value = false
    }
}
