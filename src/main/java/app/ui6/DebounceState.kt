package app.ui6

import androidx.compose.runtime.MutableState

/** Sets a screen's visibility flag from a lambda outside its composable. */
fun setDebounceState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
