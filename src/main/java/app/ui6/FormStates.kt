package app.ui6

import androidx.compose.runtime.MutableState

/** Setters `StateResetAction` uses for a form's flag and toggle states. */
object FormStates {
    fun setFlagValue(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    fun setToggleValue(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }
}

/** The setter `StateResetAction` uses for a panel's open state. */
object PanelStates {
    fun setStateValue(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }
}
