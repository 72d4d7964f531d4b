/*
 * Launches one coroutine in the given scope, whose block is built from the view model, the
 * position and an integer picked by mode: 1 for mode 0, and 3 otherwise.
 */
package app.ui.screen2

import j0.a0_2
import j0.b0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScheduleLaunchAction(private val mode: Int, private val scope: CoroutineScope, private val viewModel: b0_2, private val position: Int) {
    operator fun invoke() {
        when (mode) {
            0 -> scope.launch(block = a0_2(viewModel, position, null, 1) as suspend CoroutineScope.() -> Unit)
            else -> scope.launch(block = a0_2(viewModel, position, null, 3) as suspend CoroutineScope.() -> Unit)
        }
    }
}
