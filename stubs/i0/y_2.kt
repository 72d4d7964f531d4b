// Stand-in for Jetpack Compose (minified i0.y_2 = LazyGridState): a grid's scroll state, only held and handed to the
// grid (the stand-in grid composes all items and scrolls nothing). The grid measure pass (ActivationPageContent kind 0)
// reads: q the remeasure trigger, b the scroll position (b its first line's item index, c its offset, e the last key,
// f the nearest range), e the scroll still to consume, k the item animator, p the placement invalidator, o the pinned
// item indices, l the beyond-bounds info; f(result, lookahead) takes the pass's result in. MultiStateCoroutine 9 snaps
// to an item: b.a(index, offset) requests the position, k.f() resets the item animator, h the remeasurement (none:
// the stand-in grid is not measured by a layout, so there is nothing to force).
package i0

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.mutableStateOf

class y_2 {
    @JvmField val q = mutableStateOf(Unit)
    @JvmField val b = ScrollPosition()
    @JvmField var e: Float = 0f
    @JvmField val k = ItemAnimator()
    @JvmField val p = mutableStateOf(Unit)
    @JvmField val o = ArrayList<Int>()
    @JvmField val l: Any? = null
    @JvmField var h: Remeasurement? = null

    /** The last measure result, whose first line and offset become the scroll position; the scroll is consumed. */
    @JvmField var result: p_2? = null

    fun f(result: p_2, isLookingAhead: Boolean) {
        this.result = result
        e = 0f
        val first = result.a?.b?.firstOrNull()
        if (first != null) b.b.e(first.a)
        b.c.e(result.b)
    }

    class ScrollPosition {
        @JvmField val b = ParcelableSnapshotMutableIntState(0)
        @JvmField val c = ParcelableSnapshotMutableIntState(0)
        @JvmField var e: Any? = null
        @JvmField val f = NearestRange()

        /** Requests [index] at [offset] as the new first item and its offset (the last key is dropped by the caller). */
        fun a(index: Int, offset: Int) {
            b.e(index)
            c.e(offset)
            f.b(index)
        }
    }

    /** The range of items kept near the first visible one (its b = update to a new first index). */
    class NearestRange {
        @JvmField var first = 0
        fun b(index: Int) { first = index }
    }

    /** The item placement animator: the stand-in runs no animations, so nothing disappears and b() is no extra size. */
    class ItemAnimator {
        @Suppress("UNUSED_PARAMETER")
        fun d(
            consumedScroll: Int, layoutWidth: Int, layoutHeight: Int, positionedItems: List<*>, keyIndexMap: Any?,
            itemProvider: l_2, isVertical: Boolean, isLookingAhead: Boolean, laneCount: Int, hasLookaheadOccurred: Boolean,
            layoutMinOffset: Int, layoutMaxOffset: Int, coroutineScope: kotlinx.coroutines.CoroutineScope, graphicsContext: t1.e0_2,
        ) {}

        fun b(): Long = 0L

        /** Resets the animator (drops the running item animations: the stand-in runs none). */
        fun f() {}
    }

    /** A layout's remeasurement: j() = forceRemeasure. */
    interface Remeasurement {
        fun j()
    }
}
