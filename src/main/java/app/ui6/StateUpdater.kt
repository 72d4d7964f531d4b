package app.ui6

import androidx.compose.runtime.MutableState

/**
 * A value-change handler that writes the new value into [state] (a field's text, a menu's expanded flag). Called
 * with no value (a dialog's dismiss button, `ComposeContentLambda` cases 17 to 21), it clears the state: false for
 * a flag, else null (the dialog goes). Kind 28 on a map state (the Python creator's env vars) removes the given key;
 * called with no value on a flag (`ToolbarSlot`'s expand toggle), kind 28 flips it.
 */
class StateUpdater(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit, () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val target = state as MutableState<Any?>
        val map = target.value
        if (kind == 28 && map is Map<*, *>) target.value = map - value else target.value = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val flag = state.value
        (state as MutableState<Any?>).value = if (flag is Boolean) kind == 28 && !flag else null
    }
}
