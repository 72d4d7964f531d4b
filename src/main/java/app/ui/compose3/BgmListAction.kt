package app.ui.compose3

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem

/**
 * Modes 0 and 1 move the item at index, modes 2 to 6 remove it, and any other mode stores index
 * itself as the state value.
 */
class BgmListAction(val index: Int, val listState: MutableState<Any?>, val mode: Int) : () -> Unit {

    constructor(listState: MutableState<Any?>, index: Int, mode: Int) : this(index, listState, mode)

    override fun invoke() {
        when (mode) {
            0 -> { // 上移
                val list = (listState.value as List<BgmItem>).toMutableList()
                val item = list.removeAt(index)
                // Needs index of at least 1. For example, index 2 in [a,b,c] gives [a,c,b].
                list.add(index - 1, item)
                listState.value = list
            }
            1 -> { // 下移
                val list = (listState.value as List<BgmItem>).toMutableList()
                val item = list.removeAt(index)
                list.add(index + 1, item)
                listState.value = list
            }
            // Removes the item at index
            2, 3, 4, 5 -> {
                val list = (listState.value as List<Any?>).toMutableList()
                list.removeAt(index)
                listState.value = list
            }
            // An out-of-range index leaves the list unchanged here, whereas removeAt throws.
            6 -> listState.value = (listState.value as List<Any?>).filterIndexed { i, _ -> i != index }
            else -> listState.value = index
        }
    }
}
