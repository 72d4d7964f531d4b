// Stand-in for Jetpack Compose runtime's Recomposer under an invented name (app.task): its state as a flow (idle until
// cancelled, then shut down); StatePredicate kind 2 = "the recomposer is shutting down or shut down".
package app.task

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

class Recomposer {
    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

    private val state = MutableStateFlow(State.Idle)
    val currentState: StateFlow<State> get() = state

    fun cancel() {
        state.value = State.ShutDown
    }
}

class StatePredicate(@Suppress("unused") private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
                     @Suppress("unused") private val label: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = (state as Recomposer.State) <= Recomposer.State.ShuttingDown
}
