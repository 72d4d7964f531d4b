package app.ui.compose3

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Kind picks one fixed action on state. Kinds below 0 or above 28 fall through to setting true.
 */
class BooleanStateAction(val state: MutableState<Any?>, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> state.value = emptyList<Any?>()
            1 -> state.value = false
            2 -> state.value = true
            // Toggle kinds cast the current value, so a null or non-Boolean state throws here and
            // in every other toggle kind.
            3 -> state.value = !(state.value as Boolean)
            4 -> state.value = false
            5 -> state.value = !(state.value as Boolean)
            6 -> state.value = !(state.value as Boolean)
            7 -> state.value = true
            8 -> state.value = false
            9 -> state.value = true
            10 -> state.value = false
            11 -> state.value = false
            12 -> state.value = !(state.value as Boolean)
            13 -> state.value = true
            14 -> state.value = false
            15 -> state.value = !(state.value as Boolean)
            // Kinds 16 and 17 only read the state. Every other kind returns Unit.
            16 -> return state.value as List<*>?
            17 -> return state.value as Boolean
            18 -> state.value = !(state.value as Boolean)
            19 -> state.value = !(state.value as Boolean)
            20 -> state.value = true
            21 -> state.value = false
            22 -> state.value = !(state.value as Boolean)
            23 -> state.value = false
            24 -> state.value = false
            25 -> state.value = false
            26 -> state.value = true
            27 -> state.value = false
            28 -> state.value = true
            else -> state.value = true
        }
        return Unit
    }
}
