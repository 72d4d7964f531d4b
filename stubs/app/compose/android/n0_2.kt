// Stand-in for Jetpack Compose foundation (minified app.compose.android.n0_2, kind 9: the text field scroller's delta
// consumer): moves the scroller position's offset by the delta, kept between 0 and its maximum; returns the part used.
package app.compose.android

@Suppress("UNUSED_PARAMETER")
class n0_2(private val position: n0.h1_2, private val kind: Int) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        val offset = position.a.d()
        val maximum = position.b.d()
        val newOffset = offset + delta
        val consumed = when {
            newOffset > maximum -> maximum - offset
            newOffset < 0f -> -offset
            else -> delta
        }
        position.a.e(offset + consumed)
        return consumed
    }
}
