// Stand-in for Jetpack Compose foundation's lazy grid measuring, under the minified names the compiled grid measure pass
// (ActivationPageContent kind 0) uses: c_2 the slots cache, s_2 a span bucket, SpanLayoutProvider (no name shown: read
// as i0.j's b.b), u_2 the line span lookup, q_2 a measured item, r a measured line, l_2 the measured item provider,
// p_2 the measure result, o_2 / n_2.s the placement blocks. The stand-in measures nothing (its grid composes every item
// and has no placeables), so every item is one cell with no size of its own: its main-axis size is the item spacing.
package i0

import androidx.compose.ui.unit.Constraints

/** The slots cache (LazyGridSlotsProvider): a computes the slots from (scope, boxed constraints); b, c and d are the constraints, density and result it last computed. */
class c_2(@JvmField val a: (Any?, Any?) -> Any?) {
    @JvmField var b: Constraints? = null
    @JvmField var c: Float = 0f
    @JvmField var d: hg.c_2? = null
}

/** A bucket of the span layout provider: its first line index a and first item index b. */
class s_2(@JvmField val a: Int, @JvmField val b: Int)

/**
 * The span layout provider (LazyGridSpanLayoutProvider): f slots per line, a the buckets, b/c/d/e its cached line and
 * item cursor, h its cached spans; d(index) = the line of an item (one cell an item, so index / slots per line).
 */
class SpanLayoutProvider {
    @JvmField var f = 0
    @JvmField val a = ArrayList<s_2>()
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = 0
    @JvmField var e = -1
    @JvmField val h: Any = ArrayList<Any?>()

    fun d(index: Int): Int = if (f <= 0) index else index / f
}

/** The line span lookup: g(index) = the span of an item (every item takes one cell). */
class u_2 {
    fun g(index: Int): Int = 1
}

/**
 * A measured item: a its index, o its main-axis size with spacing, f the after-content padding; j(main, cross, width,
 * height) positions it, keeping the offsets; p the layout's main-axis size and r the largest offset it may reach.
 */
class q_2(@JvmField val a: Int, @JvmField val o: Int, @JvmField val f: Int) {
    @JvmField var mainAxisOffset = 0
    @JvmField var crossAxisOffset = 0
    @JvmField var p = 0
    @JvmField var r = 0

    fun j(mainAxisOffset: Int, crossAxisOffset: Int, layoutWidth: Int, layoutHeight: Int) {
        this.mainAxisOffset = mainAxisOffset
        this.crossAxisOffset = crossAxisOffset
        p = layoutHeight
        r = f + layoutHeight
    }
}

/** A measured line: b its items, f its main-axis size, g with the spacing; a(offset, width, height) places its items side by side at the cell offsets. */
class r(@JvmField val b: Array<q_2>, @JvmField val f: Int, @JvmField val g: Int, private val cellOffsets: IntArray) {
    fun a(offset: Int, layoutWidth: Int, layoutHeight: Int): List<q_2> {
        for (index in b.indices) b[index].j(offset, cellOffsets.getOrElse(index) { 0 }, layoutWidth, layoutHeight)
        return b.toList()
    }
}

/**
 * The measured item provider: a the item provider, c the spacing between lines; b(index, lane, span, spacing,
 * constraints) measures one item (nothing to measure here, so its size is the spacing).
 */
class l_2(
    @JvmField val a: j,
    private val scope: androidx.compose.foundation.lazy.layout.v0,
    @JvmField val c: Int,
    private val state: y_2,
    private val beforeContentPadding: Int,
    private val afterContentPadding: Int,
    private val visualItemOffset: Long,
) {
    @Suppress("UNUSED_PARAMETER")
    fun b(index: Int, lane: Int, span: Int, spacing: Int, constraints: Constraints): q_2 = q_2(index, spacing, afterContentPadding)
}

/** The grid's measure result: the first line and its offset, what was measured and the viewport it was measured for. */
class p_2(
    @JvmField val a: r?,
    @JvmField val b: Int,
    @JvmField val canScrollForward: Boolean,
    @JvmField val consumedScroll: Float,
    @JvmField val measureResult: i2.j0_2,
    @JvmField val remeasureNeeded: Boolean,
    @JvmField val slotsPerLine: Int,
    @JvmField val prefetchInfoRetriever: Any?,
    @JvmField val visibleItemsInfo: List<*>,
    @JvmField val viewportStartOffset: Int,
    @JvmField val viewportEndOffset: Int,
    @JvmField val totalItemsCount: Int,
    @JvmField val orientation: d0.r0_2,
    @JvmField val afterContentPadding: Int,
    @JvmField val mainAxisItemSpacing: Int,
)

/** The placement block of the positioned items: the stand-in has no placeables, so it only reads the invalidator. */
class o_2(private val items: List<*>, private val invalidator: androidx.compose.runtime.State<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        invalidator.value
    }
}

/** s = the empty placement block (a grid without items). */
object n_2 {
    @JvmField
    val s: (Any?) -> Unit = {}
}
