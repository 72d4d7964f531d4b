// Stand-in for Jetpack Compose foundation selection helpers (minified r0.h_2): n(wrap, collector, selectable, start,
// end) = selects start..end of the selectable's text (appended to the collector's ranges).
package r0

object h_2 {
    @JvmStatic
    fun n(wrap: x.w_2, collector: m_2, selectable: k_2, start: Int, end: Int) {
        collector.ranges.add(Triple(selectable, start, end))
    }
}
