// Stand-in for Jetpack Compose foundation's draggable drag-stop handler under an invented name (kind 18): ends the
// drag on the state and keeps the velocity the shared tracker measured.
package app.ui.actions

import app.functional.DragState
import app.velocity.VelocityTracker

class DragStopCallback(private val kind: Int, private val tracker: VelocityTracker, private val state: DragState) : () -> Unit {
    var velocity: Float = 0f
        private set

    override fun invoke() {
        velocity = tracker.yTracker.calculateVelocity(Float.MAX_VALUE)
        state.isDragging = false
    }
}
