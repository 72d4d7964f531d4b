// Stand-in for Jetpack Compose ui's VelocityTracker (one tracker a pointer, one axis tracker an axis) as
// ActionDispatcher kind 18 uses it, and for the lazy grid's slot sizes that kind 24 asks for a span's constraints
// (the same minified name in the first commit). An axis tracker keeps (time, position) samples in a ring and
// computes the velocity as the slope between the oldest and newest sample, capped at the given maximum.
package app.velocity

import androidx.compose.ui.unit.Constraints

class AxisTracker(@JvmField val slotSizes: IntArray = IntArray(0)) {
    @JvmField
    var samples: Array<Any?> = arrayOfNulls(20)

    @JvmField
    var sampleCount: Int = 0

    fun addSample(time: Long, position: Float) {
        samples[sampleCount % samples.size] = longArrayOf(time, position.toRawBits().toLong())
        sampleCount++
    }

    /** Pixels a second between the oldest kept and the newest sample, within +/- [maximumVelocity]. */
    fun calculateVelocity(maximumVelocity: Float): Float {
        val count = minOf(sampleCount, samples.size)
        if (count < 2) return 0f
        val newest = samples[(sampleCount - 1) % samples.size] as LongArray
        val oldest = samples[(sampleCount - count) % samples.size] as LongArray
        val dt = newest[0] - oldest[0]
        if (dt <= 0L) return 0f
        val dp = Float.fromBits(newest[1].toInt()) - Float.fromBits(oldest[1].toInt())
        return (dp * 1000f / dt).coerceIn(-maximumVelocity, maximumVelocity)
    }

    /** A span of [length] slots from [start]: fixed to their summed size across. */
    fun constraints(start: Int, length: Int): Constraints {
        var size = 0
        for (i in start until start + length) size += slotSizes[i]
        return Constraints(size, size, 0, Constraints.Infinity)
    }
}

/** A pointer's velocity tracker: one axis tracker for x and one for y, and the last sample's time. */
class VelocityTracker {
    @JvmField
    val xTracker = AxisTracker()

    @JvmField
    val yTracker = AxisTracker()

    @JvmField
    var lastTime: Long = 0L
}
