package app.ui6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tasks.StateTask

class ScopeLauncher(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val state: x0.d8_2,
) : () -> Unit {
    override fun invoke() {
        // Each launcher kind runs its own task variant on the state
        val fn = when (kind) {
            // Any kind other than 0, 1 or 2 gets the same variant.
            0 -> 10
            1 -> 12
            2 -> 13
            else -> 18
        }
        // Fire-and-forget: invoke returns before the task runs.
        scope.launch { StateTask(state, fn)() }
    }
}
