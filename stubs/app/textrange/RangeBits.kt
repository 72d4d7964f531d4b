// Stand-in for Compose ui-text's packed TextRange (minified here as app.textrange.RangeBits): start in the high 32
// bits, end in the low.
package app.textrange

object RangeBits {
    @JvmStatic fun of(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    @JvmStatic fun start(packed: Long): Int = (packed ushr 32).toInt()
    @JvmStatic fun end(packed: Long): Int = packed.toInt()
    @JvmStatic fun isCollapsed(packed: Long): Boolean = start(packed) == end(packed)
}
