package app.ui.records

import androidx.compose.runtime.MutableIntState

/** A click that sets [state] to [value] (kind 1: arms a two-step action). */
class IntStateLambda(private val state: MutableIntState, private val value: Int) : () -> Unit {
    override fun invoke() {
        state.intValue = value
    }
}
