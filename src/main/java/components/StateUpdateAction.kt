package components

import androidx.compose.runtime.MutableState

/** A click: kind 5 puts the entry in the state, kind 7 hands the item to the controller. */
@Suppress("UNCHECKED_CAST")
class StateUpdateAction(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> (second as MutableState<Any?>).value = first
            else -> (first as (Any?) -> Unit)(second)
        }
    }
}
