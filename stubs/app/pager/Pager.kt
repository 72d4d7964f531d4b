// Stand-in for Jetpack Compose foundation's pager state (minified here as app.pager): the pages laid out, the scroll
// position (c current page, d its fraction, e the last key, f the nearest range) and the remeasurement handle. The
// stand-in lays nothing out, so the layout holds the pages its owner gives it.
package app.pager

import androidx.compose.foundation.lazy.layout.y0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.mutableStateOf

/** A laid-out page: its index and offset in pixels. */
class PageItem(@JvmField val index: Int, @JvmField val offset: Int)

/** The last layout: its pages, page size and spacing. */
class PagerMeasure(@JvmField val visibleItems: List<PageItem>, @JvmField val pageSize: Int, @JvmField val pageSpacing: Int)

class ScrollPosition(page: Int) {
    @JvmField val c = ParcelableSnapshotMutableIntState(page)
    @JvmField val d = ParcelableSnapshotMutableFloatState(0f)
    @JvmField var e: Any? = null
    @JvmField val f = y0_2(page)
}

open class PagingState(initialPage: Int, private val pageCountProvider: () -> Int) {
    @JvmField val scrollPosition = ScrollPosition(initialPage)
    @JvmField val layoutState: MutableState<Any?> = mutableStateOf(PagerMeasure(emptyList(), 0, 0))
    @JvmField val remeasurementState: MutableState<Any?> = mutableStateOf(null)

    fun pageCount(): Int = pageCountProvider()
    fun layoutInfo(): PagerMeasure = layoutState.value as PagerMeasure
    fun currentPage(): Int = scrollPosition.c.d()
    fun pageSize(): Int = layoutInfo().pageSize
    fun pageSizeWithSpacing(): Int = layoutInfo().pageSize + layoutInfo().pageSpacing
    val firstVisiblePage: Int get() = layoutInfo().visibleItems.firstOrNull()?.index ?: currentPage()
    val firstVisiblePageOffset: Int get() = layoutInfo().visibleItems.firstOrNull()?.let { -it.offset } ?: 0
}
