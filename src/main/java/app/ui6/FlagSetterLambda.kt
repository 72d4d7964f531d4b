/*
 * A no-argument callback that writes to one shared Compose state, picking the write by a fixed
 * kind number. Most kinds set false and some set true. Kinds 18, 22 and 24 flip the current
 * Boolean, kind 26 stores an empty string, and kind 8 or any unlisted kind stores null.
 */
package app.ui6

import androidx.compose.runtime.MutableState

class FlagSetterLambda(
    private val state: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> state.value = false
            1 -> state.value = false
            2 -> state.value = false
            3 -> state.value = false
            4 -> state.value = false
            5 -> state.value = false
            6 -> state.value = true
            7 -> state.value = false
            8 -> state.value = null
            9 -> state.value = false
            10 -> state.value = false
            11 -> state.value = false
            12 -> state.value = false
            13 -> state.value = false
            14 -> state.value = true
            15 -> state.value = true
            16 -> state.value = true
            17 -> state.value = true
            // The flip casts the current value to Boolean, so the state must already hold a
            // non-null Boolean or the cast throws.
            18 -> state.value = !(state.value as Boolean)
            19 -> state.value = true
            20 -> state.value = true
            21 -> state.value = false
            22 -> state.value = !(state.value as Boolean)
            23 -> state.value = false
            24 -> state.value = !(state.value as Boolean)
            25 -> state.value = false
            26 -> state.value = ""
            27 -> state.value = true
            28 -> state.value = false
            else -> state.value = null
        }
    }
}
