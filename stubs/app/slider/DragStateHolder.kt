// Stand-in for Jetpack Compose material3 slider internals (the slider state's drag values: j = the raw offset,
// l = the pressed offset) as ActionDispatcher kind 19 sets them.
package app.slider

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState

class SliderDragState {
    @JvmField
    val j = ParcelableSnapshotMutableFloatState(0f)

    @JvmField
    val l = ParcelableSnapshotMutableFloatState(0f)
}

/** A slider's drag holder: its state. */
class DragStateHolder(@JvmField val state: SliderDragState = SliderDragState())
