package app.ui.compose3

import activation.ActivationType

/**
 * Stores [value] in [state] when invoked; every mode does the same.
 */
class StateSetterLambda(
    val value: ActivationType,
    val state: a1.g1_2,
    val mode: Int
) : () -> Unit {
    /**
     * Assigns every time it runs; a repeated call with the same value assigns again.
     */
    override fun invoke() {
        state.value = value
    }
}
