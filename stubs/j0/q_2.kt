// Stand-in for Jetpack Compose foundation (minified j0.q_2 = the staggered grid's item provider): b = its interval
// content, whose j() gives the IntervalList of j0.m_2 intervals; e(index, key, composer, changed) = Item: the interval
// holding the index composes its item with the local index.
package j0

import androidx.compose.foundation.lazy.layout.IntervalList

class q_2(@JvmField val b: Content) {
    @Suppress("UNUSED_PARAMETER")
    fun e(index: Int, key: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val interval = b.j().k(index)
        (interval.c as m_2).b.invoke(v_2.a, index - interval.a, composer, 0)
    }
    class Content(private val intervals: IntervalList<Any?>) {
        fun j(): IntervalList<Any?> = intervals
    }
}
