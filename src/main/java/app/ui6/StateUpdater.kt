package app.ui6

import androidx.compose.runtime.MutableState

/** A value-change handler that writes the new value into [state] (a field's text, a menu's expanded flag). */
class StateUpdater(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
