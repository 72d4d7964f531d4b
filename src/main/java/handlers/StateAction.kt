package handlers

import androidx.compose.runtime.MutableState

/**
 * The list panel's buttons over one state (`app.ui6.TopBarContent3`, other kind): 19 flips the panel's Boolean flag,
 * 20 clears the panel's list, 21 closes the panel (its Boolean state off; guess).
 */
class StateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            19 -> (state as MutableState<Any?>).value = !(state.value as Boolean)
            20 -> (state as MutableState<Any?>).value = emptyList<Any?>()
            else -> (state as MutableState<Any?>).value = false
        }
    }
}
