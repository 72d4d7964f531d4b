// Stand-in for Jetpack Compose material3 (minified x0.j = TimePickerState): the picked hour and minute. a = its analog
// state (here itself): f() = the field being picked (0 the hour, 1 the minutes), g() = whether it shows 24 hours.
// The clock hand (MultiStateCoroutine 16, 17): e(field) picks the field, b/c = the hour's/minute's hand angle (radians,
// 0 at 3 o'clock, so 12 o'clock is -pi/2), d = the hand's animation (its e = the target angle), e = the mutex its
// moves run under, j(angle) = the angle the hand turns to the short way, companion k(angle) = the angle in [0, 2pi).
package x0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.mutableIntStateOf

class j(initialHour: Int, initialMinute: Int, val is24Hour: Boolean) {
    val hourState = mutableIntStateOf(initialHour)
    val minuteState = mutableIntStateOf(initialMinute)
    val selectionState = mutableIntStateOf(0)

    val a: j get() = this
    fun f(): Int = selectionState.intValue
    fun g(): Boolean = is24Hour

    fun e(selection: Int) {
        selectionState.intValue = selection
    }

    val b: Float get() = (hourState.intValue % 12) * (FULL_CIRCLE / 12f) - FULL_CIRCLE / 4f
    val c: Float get() = minuteState.intValue * (FULL_CIRCLE / 60f) - FULL_CIRCLE / 4f

    @JvmField val d = Animatable<Float, AnimationVector1D>(b)
    @JvmField val e = MutatorMutex()

    /** The hand's end angle for [angle]: from its current target, turned by the shorter way round (at most half a turn). */
    fun j(angle: Float): Float {
        val current = d.targetValue
        var delta = k(angle) - k(current)
        if (delta > FULL_CIRCLE / 2f) delta -= FULL_CIRCLE
        if (delta < -FULL_CIRCLE / 2f) delta += FULL_CIRCLE
        return current + delta
    }

    companion object {
        private const val FULL_CIRCLE = (2 * Math.PI).toFloat()

        @JvmStatic
        fun k(angle: Float): Float {
            val turned = angle % FULL_CIRCLE
            return if (turned < 0f) turned + FULL_CIRCLE else turned
        }
    }
}
