package components

import androidx.compose.runtime.MutableState

/** A click: kind 5 puts the entry in the state, kind 7 hands the item to the controller. */
@Suppress("UNCHECKED_CAST")
class StateUpdateAction(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    /**
     * ContentLambda's form (kind 106 / 107 inside): kind 6 is the import dialog's reset (the result state clears; the
     * other state is kept, guess), kind 7 the seek bar's play/pause (control state, playing flag).
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(kind + 100, first, second)

    override fun invoke() {
        when (kind) {
            106 -> (first as MutableState<Any?>).value = null
            107 -> togglePlayback(first, second)
            5 -> (second as MutableState<Any?>).value = first
            else -> (first as (Any?) -> Unit)(second)
        }
    }
}
