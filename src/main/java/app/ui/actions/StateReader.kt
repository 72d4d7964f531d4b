/*
 * StateReader feeds an AgentStatus from navigation steps. Each read first pushes the current step
 * into the slot and then returns the slot's value.
 */
package app.ui.actions

import app.runtime.ReadableState

class StateReader(
    @JvmField val holder: SnapshotStateCache,
    @JvmField val slot: AgentStatus,
    @JvmField var mapper: (Any?) -> Any?,
    @JvmField var producer: (Any?) -> Any?,
) : ReadableState {
    override fun getValue(): Any? {
        val currentState = holder.navigationState.currentStep()
        writeValue(currentState)
        return slot.valueState.value
    }

    fun writeValue(newState: StatePair) {
        val baseState = producer(newState.targetState())
        val seeking = holder.navigationState.isSeeking()
        // While seeking, both the initial and the target values are rebuilt. Otherwise only the
        // target changes.
        if (seeking) {
            slot.updateInitialAndTarget(
                producer(newState.initialState()),
                baseState,
                mapper(newState) as AuthUser,
            )
        } else {
            slot.updateTarget(
                baseState,
                mapper(newState) as AuthUser,
            )
        }
    }
}
