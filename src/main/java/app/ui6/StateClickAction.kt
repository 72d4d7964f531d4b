package app.ui6

import androidx.compose.runtime.MutableState

/** A click handler over one state; kind 22 (the AI key form's advanced options button) flips a Boolean. */
class StateClickAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 22) (state as MutableState<Boolean>).value = !(state.value as Boolean)
    }
}
