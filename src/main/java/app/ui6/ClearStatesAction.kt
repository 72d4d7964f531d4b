/*
 * Takes no arguments and writes null into valueState, then into errorState, reading neither.
 */
package app.ui6

import kotlin.jvm.internal.Lambda

/**
 * Resets both states to null.
 */
class ClearStatesAction(
    val valueState: a1.g1_2,
    val errorState: a1.g1_2,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        valueState.value = null
        errorState.value = null
    }
}
