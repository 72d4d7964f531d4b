/*
 * DisposableEntry holds one entry's state: the value in a snapshot state, a copy of its starting
 * vector, and its start time and key. Its disposed flag starts true; dispose() sets it to false
 * and then runs the supplied block.
 */
package app.ui.actions

import androidx.compose.runtime.ParcelableSnapshotMutableState

import app.task.EmptyMarker
import app.runtime.StateFactory

class DisposableEntry(
    initialValue: Any?,
    @JvmField val owner: ToolExecutor,
    vector: UnitValue,
    startTime: Long,
    @JvmField val key: Any?,
    @JvmField val creationTime: Long,
    block: () -> Any?,
) {
    @JvmField
    val block: () -> Any? = block

    @JvmField
    val valueState: ParcelableSnapshotMutableState<Any?> = StateFactory.stateOf(initialValue, EmptyMarker.POLICY)

    /**
     * A copy is stored, taken through CancelledState.copyVector.
     */
    @JvmField
    var lastValue: UnitValue = CancelledState.copyVector(vector)

    @JvmField
    var startTime: Long = startTime

    /**
     * Long.MIN_VALUE until some frame time is written here.
     */
    @JvmField
    var lastFrame: Long = Long.MIN_VALUE

    @JvmField
    val disposed: ParcelableSnapshotMutableState<Any?> = StateFactory.stateOf(true, EmptyMarker.POLICY)

    fun dispose() {
        disposed.value = false
        block.invoke()
    }
}
