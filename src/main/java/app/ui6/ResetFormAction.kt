/*
 * Groups several small state updates behind one no-argument action, with mode choosing which runs
 * on three captured states. What those states mean differs by mode. Some modes clear or reset
 * fields, and mode 2 copies a string across and sets a flag. Mode 6 and every higher mode add a
 * trimmed key/value pair to a map held in valueState.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ResetFormAction(
    private val keyState: MutableState<Any?>,
    private val valueState: MutableState<Any?>,
    private val labelState: MutableState<Any?>,
    private val mode: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                keyState.value = null
                valueState.value = null
                bf.p_2.t(labelState, false)
            }
            1 -> {
                // Modes 1 and 3 do the same writes: false for keyState and empty strings for the
                // other two.
                keyState.value = false
                valueState.value = ""
                labelState.value = ""
            }
            2 -> {
                // keyState must hold a String here; null or any other type throws on the cast.
                val key = keyState.value as String
                valueState.value = key
                labelState.value = true
            }
            3 -> {
                keyState.value = false
                valueState.value = ""
                labelState.value = ""
            }
            4 -> {
                // Modes 4 and 5 are the same: they reset the key flag, null the value and empty
                // the label.
                keyState.value = false
                valueState.value = null
                labelState.value = ""
            }
            5 -> {
                keyState.value = false
                valueState.value = null
                labelState.value = ""
            }
            // Adds the trimmed key/value pair to the map unless the key is blank
            6, 7, 8 -> {
                if (!(keyState.value as String).isBlank()) {
                    val mutableMap =
                        (valueState.value as Map<String, String>).toMutableMap()
                    // Both sides are trimmed before storing. Key " host " with label " a.com "
                    // becomes "host" to "a.com", and an existing "host" entry is overwritten. A
                    // fresh map is assigned, so observers of valueState see a new value.
                    mutableMap[(keyState.value as String).trim().toString()] =
                        (labelState.value as String).trim().toString()
                    valueState.value = mutableMap
                    // Key and label are cleared only after an add, so a blank key leaves what was
                    // typed in place.
                    keyState.value = ""
                    labelState.value = ""
                }
            }
            else -> {
                // Every mode above 8 takes the same add path as modes 6 to 8.
                if (!(keyState.value as String).isBlank()) {
                    val mutableMap =
                        (valueState.value as Map<String, String>).toMutableMap()
                    mutableMap[(keyState.value as String).trim().toString()] =
                        (labelState.value as String).trim().toString()
                    valueState.value = mutableMap
                    keyState.value = ""
                    labelState.value = ""
                }
            }
        }
    }
}
