/*
 * Returns a callback that writes to one state. Its mode picks a fixed value, a negation, or one of
 * the FormStates or PanelStates setters.
 */
package app.ui6

import androidx.compose.runtime.MutableState

/**
 * 状态回调：按 mode 把状态设为固定值、取反或交给对应的设置方法
 */
class StateResetAction(
        val state: MutableState<Any?>,
        val mode: Int
) : Function0<Unit> {
        override fun invoke() {
                when(mode) {
                        // Modes 0 to 2 store an empty string, so afterwards the state holds a
                        // String rather than a Boolean.
                        0, 1, 2 -> state.value = ""
                        3, 4 -> FormStates.setFlagValue(state, false)
                        5 -> FormStates.setToggleValue(state, true)
                        6 -> FormStates.setToggleValue(state, false)
                        13 -> PanelStates.setStateValue(state, true)
                        14 -> PanelStates.setStateValue(state, false)
                        7, 8, 9 -> state.value = false
                        10, 15, 18, 19 -> state.value = true
                        11, 12, 20, 21, 24, 25, 26, 27, 28 -> state.value = false
                        17 -> state.value = false
                        // Mode 16 negates the current value. It throws if the value is null or not
                        // a Boolean, for example right after mode 0 stored a string.
                        16 -> state.value = !(state.value as Boolean)
                        // Any mode not listed, including negative numbers, stores true, the same
                        // result as modes 22 and 23.
                        22, 23 -> state.value = true
                        else -> state.value = true
                }
        }
}
