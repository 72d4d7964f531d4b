/*
 * Turns callback values into state updates, with the mode fixed by the public constructor used.
 * Mode 0 takes a frame time, measures it from the state's recorded start and divides by scale
 * before passing it on. Mode 1 multiplies an incoming size by scale and stores it only when it
 * differs from the current value.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import kotlin.math.roundToLong
import app.ui.util.PackedSize
import app.ui.util.SizeFactory

/**
 * Mode 0 advances a [NavigationState] by the frame time divided by [scale];
 * mode 1 keeps a size state at the incoming size multiplied by [scale].
 */
class ScaleUpdateAction private constructor(
    val mode: Int,
    val scale: Float,
    val target: Any?
) : Function1<Any?, Unit> {

    constructor(scale: Float, sizeState: MutableState<PackedSize>) : this(1, scale, sizeState)

    constructor(target: NavigationState, scale: Float) : this(0, scale, target)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(v: Any?) {
        when (mode) {
            0 -> {
                val n = (v as Number).toLong()
                val state = target as NavigationState
                // While seeking, incoming frames are ignored entirely, including the start-time
                // check.
                if (!state.isSeeking()) {
                    // The first frame marks the start time and flags the state as running
                    if (state.startTimeNanos.longValue == Long.MIN_VALUE) {
                        state.startTimeNanos.longValue = n
                        state.transitionState.runningState.value = true
                    }
                    var diff = n - state.startTimeNanos.longValue
                    if (scale != 0f) {
                        // For example, 2,000,000 elapsed with scale 2 gives 1,000,000. With scale
                        // 0 the elapsed time is left unscaled, and onFrame receives true as its
                        // second argument.
                        diff = (diff.toDouble() / scale).roundToLong()
                    }
                    // Play time is written only for a state without a parent transition.
                    if (state.parentTransition == null) {
                        state.playTimeNanos.longValue = diff
                    }
                    state.onFrame(diff, scale == 0f)
                }
            }
            else -> {
                val size = (v as PackedSize).packedValue
                val width = PackedSize.width(size) * scale
                val height = PackedSize.height(size) * scale
                val sizeState = target as MutableState<PackedSize>
                // Writes only when width or height changed, which avoids a redundant state write
                // for an identical size.
                if (PackedSize.width(sizeState.value.packedValue) != width ||
                    PackedSize.height(sizeState.value.packedValue) != height
                ) {
                    sizeState.value = PackedSize(SizeFactory.size(width, height))
                }
            }
        }
    }
}
