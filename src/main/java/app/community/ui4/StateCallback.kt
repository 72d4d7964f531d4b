package app.community.ui4

import androidx.compose.runtime.MutableState

/** A close click: kind 0 clears what [state] holds (false for a flag, else null), which hides what it shows. */
class StateCallback(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> state.value = if (state.value is Boolean) false else null
        }
    }
}
