package app.ui.compose3

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem

/**
 * A list row's select action by [kind]; 0 is a background music row's check (`BgmItemLambda`): a [selected] track leaves
 * the selection (matched by path, as the row's check is), another one joins it at the end.
 */
class ExtensionCallback(private val selected: Boolean, private val item: BgmItem, private val selection: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val state = selection as MutableState<List<BgmItem>>
        state.value = if (selected) state.value.filterNot { it.path == item.path } else state.value + item
    }
}
