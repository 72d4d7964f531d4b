// Stand-in for Jetpack Compose foundation (minified j0.q_2 = the staggered grid's item provider): b = its interval
// content, whose j() gives the IntervalList of j0.m_2 intervals.
package j0

import androidx.compose.foundation.lazy.layout.IntervalList

class q_2(@JvmField val b: Content) {
    class Content(private val intervals: IntervalList<Any?>) {
        fun j(): IntervalList<Any?> = intervals
    }
}
