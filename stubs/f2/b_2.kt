// Stand-in for Jetpack Compose foundation (minified f2.b_2 = the lazy grid's measured line provider, as the grid
// measure pass of ActivationPageContent kind 0 uses it): e the line span lookup, c(lane, span) the constraints of a
// cell span, d(line) the measured line: its items (slots per line of them, from the line's first item) side by side.
package f2

import androidx.compose.ui.unit.Constraints

class b_2(
    private val slots: hg.c_2,
    private val itemsCount: Int,
    private val spacing: Int,
    private val itemProvider: i0.l_2,
    private val spans: i0.SpanLayoutProvider,
) {
    @JvmField
    val e = i0.u_2()

    private val sizes: IntArray get() = slots.s as IntArray
    private val positions: IntArray get() = (slots.b as? IntArray) ?: IntArray(sizes.size)

    fun c(lane: Int, span: Int): Constraints {
        var width = 0
        for (cell in lane until minOf(lane + span, sizes.size)) width += sizes[cell]
        return Constraints.fixed(width, Constraints.Infinity).copy(minHeight = 0)
    }

    fun d(line: Int): i0.r {
        val perLine = maxOf(sizes.size, 1)
        val first = line * perLine
        val items = (first until minOf(first + perLine, itemsCount)).mapIndexed { lane, index ->
            itemProvider.b(index, lane, 1, spacing, c(lane, 1))
        }.toTypedArray()
        val size = items.maxOfOrNull { it.o } ?: 0
        return i0.r(items, maxOf(size - spacing, 0), size, positions.copyOf(items.size))
    }
}
