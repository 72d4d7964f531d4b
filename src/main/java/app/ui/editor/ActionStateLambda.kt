package app.ui.editor

import androidx.compose.runtime.MutableState

/** A click that runs [onConfirm] and closes what [state] shows (kind 8: a confirmed two-step action). */
class ActionStateLambda(private val onConfirm: () -> Unit, private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onConfirm()
        state.value = false
    }
}
