package app.ui.compose3

import androidx.compose.runtime.MutableState
import components.ModuleSelectionHandler
import options.OptionItem

/** An option's click: hands its key to the handler, or null when it is the chosen one (a second click clears it). */
class OptionSelectAction(val onSelect: ModuleSelectionHandler, val selected: Boolean, val option: OptionItem, val kind: Int) : () -> Unit {
    /** A text option of a dropdown (`ModuleListContent` kind 1): the option goes to [selectedState] and the menu closes. */
    @Suppress("UNCHECKED_CAST")
    constructor(option: String, selectedState: MutableState<*>, expandedState: MutableState<*>, kind: Int) : this(
        { value -> (selectedState as MutableState<Any?>).value = value; (expandedState as MutableState<Any?>).value = false },
        false, OptionItem(option, option), kind,
    )

    override fun invoke() = onSelect(if (selected) null else option.key)
}
