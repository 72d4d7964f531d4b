package app.ui6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState

/**
 * Implements Function0 so it can be passed wherever a () -> Unit callback is expected.
 */
class FlagSetter(
    private val flagState: MutableState<Boolean?>,
    private val index: Int,
) : Function0<Unit>, (Any?) -> Unit {
    /**
     * Called with a value (`ComposeContentLambda`): index 7 is a lazy list's content, one text row for each entry
     * of the list the state holds (guess: no body for it is in the first commit); any other index (24: a text
     * field's change) writes the value into the state.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (index) {
            7 -> (value as LazyListScope).items(flagState.value as List<*>) { Text(it.toString()) }
            else -> (flagState as MutableState<Any?>).value = value
        }
    }

    /**
     * Each index maps to a fixed true, false or null. Indexes 15 to 19 clear the flag to null.
     * Indexes 8, 10, 28 and any unlisted index flip it, which throws if it is null. For example,
     * index 30 turns true into false.
     */
    override fun invoke() {
        when (index) {
            0 -> flagState.value = false
            1 -> flagState.value = true
            2 -> flagState.value = false
            3 -> flagState.value = false
            4 -> flagState.value = true
            5 -> flagState.value = true
            6 -> flagState.value = true
            7 -> flagState.value = false
            9 -> flagState.value = true
            11 -> flagState.value = true
            12 -> flagState.value = true
            13 -> flagState.value = false
            14 -> flagState.value = false
            20 -> flagState.value = true
            21 -> flagState.value = false
            22 -> flagState.value = false
            23 -> flagState.value = false
            24 -> flagState.value = false
            25 -> flagState.value = false
            26 -> flagState.value = true
            27 -> flagState.value = false
            15 -> flagState.value = null
            16 -> flagState.value = null
            17 -> flagState.value = null
            18 -> flagState.value = null
            19 -> flagState.value = null
            8 -> flagState.value = !flagState.value!!
            28 -> flagState.value = !flagState.value!!
            10 -> flagState.value = !flagState.value!!
            else -> {
                var toggled = !flagState.value!!
                flagState.value = toggled
            }
        }
    }
}
