package app.ui6

import androidx.compose.runtime.MutableState

/** An account screen click over one flag (`AccountMenuLambda`: kind 8 opens the password dialog, 27 flips the menu). */
@Suppress("UNCHECKED_CAST")
class ep(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (state as MutableState<Any?>).value = if (kind == 8) true else state.value != true
    }
}
