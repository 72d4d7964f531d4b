/*
 * Renders the content for one slot chosen by the index fixed at construction. Every branch calls
 * x0.w3_2.p with the same state. Indices 4 and 5 add 16dp padding, and 10 passes a plain Modifier
 * plus SingletonLambdas.lambda.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui6.SingletonLambdas

class ContentLambda3 : @Composable () -> Unit {
    private val state: x0.d8_2
    private val index: Int

    constructor(state: x0.d8_2, index: Int) {
        this.state = state
        this.index = index
    }

    @Composable
    override fun invoke() {
        // Any index not listed here, including negatives and values above 21, falls to else, which
        // makes the same default call as most branches.
        when (index) {
            0 -> x0.w3_2.p(state)
            1 -> x0.w3_2.p(state)
            2 -> x0.w3_2.p(state)
            3 -> x0.w3_2.p(state)
            // Only indices 4 and 5 receive the 16dp padding.
            4 -> x0.w3_2.p(state, Modifier.padding(16.dp))
            5 -> x0.w3_2.p(state, Modifier.padding(16.dp))
            6 -> x0.w3_2.p(state)
            7 -> x0.w3_2.p(state)
            8 -> x0.w3_2.p(state)
            9 -> x0.w3_2.p(state)
            // Only index 10 supplies the extra shared lambda.
            10 -> x0.w3_2.p(state, Modifier, SingletonLambdas.lambda)
            11 -> x0.w3_2.p(state)
            12 -> x0.w3_2.p(state)
            13 -> x0.w3_2.p(state)
            14 -> x0.w3_2.p(state)
            15 -> x0.w3_2.p(state)
            16 -> x0.w3_2.p(state)
            17 -> x0.w3_2.p(state)
            18 -> x0.w3_2.p(state)
            19 -> x0.w3_2.p(state)
            20 -> x0.w3_2.p(state)
            21 -> x0.w3_2.p(state)
            else -> x0.w3_2.p(state)
        }
    }
}
