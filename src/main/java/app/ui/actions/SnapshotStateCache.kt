/*
 * SnapshotStateCache keeps one lazily made StateReader in a snapshot state, tied to a
 * NavigationState. The first call builds an AgentStatus and registers it with the navigation
 * state's animations. Every call then swaps in the latest mapper and producer and writes the
 * current step.
 */
package app.ui.actions

import androidx.compose.runtime.ParcelableSnapshotMutableState

import app.task.EmptyMarker
import app.runtime.StateFactory

class SnapshotStateCache(
    @JvmField val navigationState: NavigationState,
    @JvmField val factory: ToolExecutor,
    label: String?,
) {
    @JvmField
    val valueState: ParcelableSnapshotMutableState<Any?> = StateFactory.stateOf(null, EmptyMarker.POLICY)

    /**
     * Returns the reader kept in [valueState], creating it on first use, and brings it up to date
     * with the current step.
     */
    fun getOrCreate(mapper: (Any?) -> Any?, producer: (Any?) -> Any?): StateReader {
        var existingHolder = valueState.value as StateReader?
        val navigationState = this.navigationState
        if (existingHolder == null) {
            // Both values come from the same current value, so on creation the initial and target
            // values start equal.
            val initialValue = producer(navigationState.currentValue())
            val targetValue = producer(navigationState.currentValue())
            val factory = this.factory
            // The target is turned into a vector by the factory and then reset.
            val status = factory.convertToVector.invoke(targetValue) as UnitValue
            status.reset()
            val newSlot = AgentStatus(navigationState, initialValue, status, factory)
            existingHolder = StateReader(this, newSlot, mapper, producer)
            valueState.value = existingHolder
            // Registration happens only on creation, so the slot joins the animations once per
            // cache.
            navigationState.animations.add(newSlot)
        }
        // Later calls replace both lambdas, so the newest ones are used from here on.
        existingHolder.producer = producer
        existingHolder.mapper = mapper
        existingHolder.writeValue(navigationState.currentStep())
        return existingHolder
    }
}
