// Stand-in for the frame-driven scroll target of a Compose animation loop (as the marquee modifier keeps): the
// loop asks it to advance on each animation frame and waits while its velocity is zero.
package app.ui.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope

/**
 * A value moving at [velocity] pixels a second, frame by frame: [advance] moves the offset by the time since
 * the last frame and returns the speed.
 */
class FrameTarget {
    var velocity by mutableFloatStateOf(0.0f)
    private var lastFrameNanos = -1L

    fun advance(offset: MutableState<Float>, frameTimeNanos: Long, scope: CoroutineScope): Float {
        if (lastFrameNanos >= 0L) {
            offset.value += velocity * (frameTimeNanos - lastFrameNanos) / 1_000_000_000f
        }
        lastFrameNanos = if (velocity == 0.0f) -1L else frameTimeNanos
        return velocity
    }
}
