package app.ui.actions

import androidx.compose.animation.core.Easing

/** A vector of animated values, one float per dimension. */
class UnitValue(vararg values: Float) {
    val values: FloatArray = values

    val size: Int get() = values.size
    operator fun get(index: Int): Float = values[index]
}

/** An animation over [UnitValue]s that runs a fixed time: after [delayMillis], for [durationMillis]. */
interface TimedVectorSpec {
    fun isInfinite(): Boolean
    fun durationNanos(initialValue: UnitValue, targetValue: UnitValue, initialVelocity: UnitValue): Long
    fun valueFromNanos(playTimeNanos: Long, initialValue: UnitValue, targetValue: UnitValue, initialVelocity: UnitValue): UnitValue
    fun velocityFromNanos(playTimeNanos: Long, initialValue: UnitValue, targetValue: UnitValue, initialVelocity: UnitValue): UnitValue
    fun endVelocity(initialValue: UnitValue, targetValue: UnitValue, initialVelocity: UnitValue): UnitValue
    fun delayMillis(): Int
    fun durationMillis(): Int
}

/** A tween of one float: [durationMillis] long after [delayMillis], shaped by [easing]. */
class TweenCurve(val durationMillis: Int, val delayMillis: Int, val easing: Easing) {
    private fun fraction(playTimeNanos: Long): Float {
        val playTimeMillis = (playTimeNanos / 1_000_000L - delayMillis).coerceIn(0L, durationMillis.toLong())
        val linear = if (durationMillis == 0) 1f else playTimeMillis.toFloat() / durationMillis
        return easing.transform(linear.coerceIn(0f, 1f))
    }

    fun valueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float): Float =
        initialValue + (targetValue - initialValue) * fraction(playTimeNanos)

    /** The slope over the last millisecond. */
    fun velocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float): Float {
        val start = valueFromNanos(playTimeNanos - 1_000_000L, initialValue, targetValue)
        val end = valueFromNanos(playTimeNanos, initialValue, targetValue)
        return (end - start) * 1000f
    }
}

/** Runs a one-float [TweenCurve] on each dimension of a [UnitValue]. */
class DownloadUiState(private val curve: TweenCurve) {
    fun valueFromNanos(playTimeNanos: Long, initialValue: UnitValue, targetValue: UnitValue, initialVelocity: UnitValue): UnitValue =
        UnitValue(*FloatArray(initialValue.size) { curve.valueFromNanos(playTimeNanos, initialValue[it], targetValue[it]) })

    fun velocityFromNanos(playTimeNanos: Long, initialValue: UnitValue, targetValue: UnitValue, initialVelocity: UnitValue): UnitValue =
        UnitValue(*FloatArray(initialValue.size) { curve.velocityFromNanos(playTimeNanos, initialValue[it], targetValue[it]) })
}
