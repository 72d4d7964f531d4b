// Stand-in for Jetpack Compose foundation (minified androidx.compose.foundation.lazy.layout.y0_2 =
// LazyLayoutNearestRangeState): the range of item indices near the first visible one; b(index) moves it.
package androidx.compose.foundation.lazy.layout

class y0_2(firstVisibleItem: Int, private val slidingWindowSize: Int = 30, private val extraItemCount: Int = 100) {
    var range: IntRange = rangeFor(firstVisibleItem)
        private set

    private fun rangeFor(first: Int): IntRange {
        val start = (first / slidingWindowSize) * slidingWindowSize
        return maxOf(start - extraItemCount, 0) until start + slidingWindowSize + extraItemCount
    }

    /** update(firstVisibleItem) */
    fun b(firstVisibleItem: Int) {
        range = rangeFor(firstVisibleItem)
    }
}
