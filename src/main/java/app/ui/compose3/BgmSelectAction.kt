/*
 * Click handler that stores a BgmItem in state: mode 0 stores bf.o_2.n1 of the current list and
 * item, and other modes store the item alone.
 */
package app.ui.compose3

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem

class BgmSelectAction(
    val item: BgmItem,
    val state: MutableState<Any?>,
    val mode: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> state.value = bf.o_2.n1(state.value as List<*>, item)
            1 -> state.value = item
            else -> state.value = item
        }
    }
}
