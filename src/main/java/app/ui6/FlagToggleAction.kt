/*
 * Applies one fixed change to a `MutableState` each time it is invoked, with `mode` choosing the
 * change: flip the Boolean, set true, set false, store an empty string, or store `bf.z_2.r`. One
 * class can serve many call sites, each passing its own mode.
 */
package app.ui6

import androidx.compose.runtime.MutableState

/**
 * Modes above 28, or below 0, fall to the `else` branch and set false.
 */
class FlagToggleAction(val flagState: MutableState<Any?>, val mode: Int) : kotlin.jvm.internal.Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        when (mode) {
            // Toggling casts the current value to Boolean. It throws if the state holds null or a
            // non-Boolean, for example after mode 17 has stored an empty string.
            0 -> flagState.value = !(flagState.value as Boolean)
            1 -> flagState.value = true
            2 -> flagState.value = !(flagState.value as Boolean)
            3 -> flagState.value = false
            4 -> flagState.value = false
            5 -> flagState.value = true
            6 -> flagState.value = false
            7 -> flagState.value = false
            8 -> flagState.value = true
            9 -> flagState.value = false
            10 -> flagState.value = true
            11 -> flagState.value = false
            12 -> {
                flagState.value = false
                return
            }

            13 -> {
                flagState.value = !(flagState.value as Boolean)
                return
            }

            14 -> {
                flagState.value = !(flagState.value as Boolean)
                return
            }

            15 -> {
                flagState.value = false
            }

            16 -> flagState.value = false
            // This is the only mode that stores a String, so a state used with it cannot also be
            // used with a toggling mode.
            17 -> flagState.value = ""
            18 -> flagState.value = false
            19 -> {
                val toggled = !(flagState.value as Boolean)
                flagState.value = toggled
            }

            20 -> {
                val toggled = !(flagState.value as Boolean)
                flagState.value = toggled
            }

            21 -> {
                val toggled = !(flagState.value as Boolean)
                flagState.value = toggled
            }

            22 -> {
                val toggled = !(flagState.value as Boolean)
                flagState.value = toggled
            }

            23 -> flagState.value = true
            24 -> flagState.value = true
            25 -> flagState.value = false
            // Stores `bf.z_2.r` as it stands, whatever its type, so later toggles on this state
            // depend on that value being a Boolean.
            26 -> flagState.value = bf.z_2.r
            27 -> flagState.value = true
            28 -> {
                val toggled = !(flagState.value as Boolean)
                flagState.value = toggled
            }

            else -> flagState.value = false
        }
    }
}
