package gesture

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent

/** How far a pointer moves before a press counts as a drag. */
class GestureConfig(val touchSlop: Float)

/** A press followed through its pointer events: the distance moved and whether it became a drag. */
class GestureState {
    var pan: Offset = Offset.Zero
        private set
    var isDragging: Boolean = false
        private set

    fun update(event: PointerEvent, config: GestureConfig) {
        val change = event.changes.firstOrNull() ?: return
        // A lifted pointer ends the gesture.
        if (!change.pressed) {
            pan = Offset.Zero
            isDragging = false
            return
        }
        pan += change.position - change.previousPosition
        if (!isDragging && pan.getDistance() > config.touchSlop) {
            isDragging = true
        }
    }
}
