// Stand-in for Compose foundation's scrolling logic (minified d0.r1_2 = ScrollingLogic), the steps a nested scroll
// takes on a delta: c reverses it for a reversed scrollable, g and f turn it into the scroll offset and back (one
// axis here, so the same Float), and a hands the offset to the scrollable's consumer and returns what it used.
package d0

class r1_2(private val reverse: Boolean, @JvmField val h: Any?, private val consume: (Float) -> Float) {
    fun c(delta: Float): Float = if (reverse) -delta else delta

    fun g(delta: Float): Float = delta

    fun f(offset: Float): Float = offset

    companion object {
        @JvmStatic
        fun a(logic: r1_2, scope: Any?, offset: Float, source: Int): Float = logic.consume(offset)
    }
}
