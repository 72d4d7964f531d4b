/*
 * Invoking this runs the write that caseId selects on the wrapped state. Every case returns Unit
 * except case 12, which returns the current value cast to ActionState. Ids outside 0 to 21 fall to
 * else and write false.
 */
package app.community.ui4

import androidx.compose.runtime.MutableState

// Shared Function0 actions on a single state: each case sets a literal,
// toggles a Boolean flag, or reads the current value.
class FlagSetter(state: MutableState<*>, val caseId: Int) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Generics are erased, so this cast never fails. A case that writes the wrong type for the
     * state goes unnoticed until a reader casts the value.
     */
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableState<Any?>

    override operator fun invoke(): Any? = when (caseId) {
        0 -> { state.value = false; Unit }
        1 -> { state.value = true; Unit }
        2 -> { state.value = false; Unit }
        3 -> { state.value = true; Unit }
        4 -> { state.value = false; Unit }
        5 -> { state.value = true; Unit }
        6 -> { state.value = null; Unit }
        7 -> { state.value = false; Unit }
        8 -> { state.value = false; Unit }
        9 -> { state.value = false; Unit }
        10 -> { state.value = true; Unit }
        11 -> { state.value = false; Unit }
        // Case 12 makes no write. It throws if the value is not an ActionState.
        12 -> state.value as ActionState
        13 -> { state.value = Unit; Unit }
        // Toggles the flag: true becomes false and false becomes true. It throws if the value is
        // null or not a Boolean.
        14 -> { state.value = !(state.value as Boolean); Unit }
        15 -> { state.value = true; Unit }
        16 -> { state.value = false; Unit }
        17 -> { state.value = null; Unit }
        18 -> { state.value = true; Unit }
        19 -> { state.value = !(state.value as Boolean); Unit }
        20 -> { state.value = emptyList<Any?>(); Unit }
        21 -> { state.value = false; Unit }
        else -> { state.value = false; Unit }
    }
}
