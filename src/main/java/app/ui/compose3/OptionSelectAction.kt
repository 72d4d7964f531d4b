package app.ui.compose3

import components.ModuleSelectionHandler
import options.OptionItem

/** An option's click: hands its key to the handler, or null when it is the chosen one (a second click clears it). */
class OptionSelectAction(val onSelect: ModuleSelectionHandler, val selected: Boolean, val option: OptionItem, val kind: Int) : () -> Unit {
    override fun invoke() = onSelect(if (selected) null else option.key)
}
