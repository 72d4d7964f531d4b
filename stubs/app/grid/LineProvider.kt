// Stand-in for Jetpack Compose foundation lazy grid internals (LazyGridSpanLayoutProvider's line configuration:
// a line's first item index and its items' spans).
package app.grid

/** One item's span (its slot count as a packed value). */
class GridSpan(@JvmField val packedValue: Long)

/** A grid line: the index of its first item and its items' spans. */
class GridLine(@JvmField val firstIndex: Int, @JvmField val spans: List<GridSpan>)

/** The grid's lines, each a run of spans that fill the slots. */
class LineProvider(private val spans: List<GridSpan>, private val slotsPerLine: Int) {
    fun lineOf(line: Int): GridLine {
        var index = 0
        var current = 0
        while (index < spans.size) {
            var used = 0
            val start = index
            while (index < spans.size && used + spans[index].packedValue.toInt() <= slotsPerLine) {
                used += spans[index].packedValue.toInt()
                index++
            }
            if (index == start) index++
            if (current == line) return GridLine(start, spans.subList(start, index))
            current++
        }
        return GridLine(spans.size, emptyList())
    }
}
