package app.ui.compose3

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import options.SelectableOption

/** One chip of an option row: the option's name, on while it is the chosen one; a click chooses it. */
class OptionChipContent(val entries: List<SelectableOption>, val selected: SelectableOption, val onSelect: (Any?) -> Any?, val kind: Int) :
    (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val option = entries[index]
        FilterChip(selected = option == selected, onClick = { onSelect(option) }, label = { Text(option.displayName) })
    }
}
