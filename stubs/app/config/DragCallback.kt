// Stand-in for Jetpack Compose foundation's draggable drag-start handler under an invented name (kind 3): starts the
// drag on the state and resets the shared velocity tracker.
package app.config

import app.functional.DragState
import app.velocity.VelocityTracker

class DragCallback(private val kind: Int, private val state: DragState, private val tracker: VelocityTracker) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        tracker.xTracker.sampleCount = 0
        tracker.yTracker.sampleCount = 0
        state.isDragging = true
    }
}
