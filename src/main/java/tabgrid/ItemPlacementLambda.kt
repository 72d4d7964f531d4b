package tabgrid

import androidx.compose.foundation.lazy.layout.v0

/** Layout lambda: lays out at the constrained size of the content plus the extra width and height. */
class ItemPlacementLambda(
    val layout: v0,
    val constraints: Long,
    val extraWidth: Int,
    val extraHeight: Int,
    val kind: Int,
) : (Int, Int, (Any?) -> Any?) -> Any? {
    override fun invoke(width: Int, height: Int, block: (Any?) -> Any?): Any? {
        // Extra size is added before the constraints are applied. For example, a width of 100 with
        // extraWidth 16 becomes 116 first.
        val dx = width + extraWidth
        val t = constraints
        val x = sg.m_2.d0(dx, t)
        val y = sg.m_2.c0(height + extraHeight, t)

        // Lays out with no alignment lines.
        return layout.s.g0(x, y, emptyMap(), block)
    }
}
