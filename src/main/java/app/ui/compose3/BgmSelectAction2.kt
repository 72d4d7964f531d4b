/*
 * Records the clicked item in itemState and then sets visibleState to true, so observers see the
 * item before the visibility flag turns on; every kind value runs the same two writes.
 */
package app.ui.compose3

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem

/** Stores the clicked item and makes it visible. */
class BgmSelectAction2(val item: BgmItem, val itemState: MutableState<BgmItem?>, val visibleState: MutableState<Boolean>, val kind: Int) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> { itemState.value = item; visibleState.value = true }
            1 -> { itemState.value = item; visibleState.value = true }
            2 -> { itemState.value = item; visibleState.value = true }
            else -> { itemState.value = item; visibleState.value = true }
        }
    }
}
