// Stand-in for a Compose slider's layout state as its thumb placement reads it (`UiActionLambda` kind 16, under the
// names its caller uses): the orientation and the position state (the value, the scale that turns a value into a
// pixel offset along the track, and the current offset). Animations jump, so the current offset is always the
// offset of the current value.
package slider

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.State

class SliderLayoutState(val positionState: PositionState, val orientation: Orientation) {
    class PositionState(val valueState: State<Float>, private val scale: Scale) {
        fun scale(): Scale = scale

        fun currentOffset(): Float = scale.toOffset(valueState.value)
    }

    /** The value range [min]..[max] laid along [length] pixels. */
    class Scale(private val min: Float, private val max: Float, private val length: Float) {
        fun toOffset(value: Float): Float = if (max == min) 0f else (value - min) / (max - min) * length
    }
}
