// Stand-in for Jetpack Compose animation (minified z.i0_2 = TransitionData, z.g0_2 = Slide, z.f1_2 = the slide-out
// offset mapper): what a slide transition holds, kept as values (animations jump). TransitionData(fade, slide,
// changeSize, scale, hold, defaults); Slide(slideOffset, animationSpec); f1_2(targetOffsetY, kind) maps a full size
// (IntSize) to the offset IntOffset(0, targetOffsetY(height)), as slideOutVertically does.
package z

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class i0_2(
    @JvmField val fade: Any?,
    @JvmField val slide: g0_2?,
    @JvmField val changeSize: Any?,
    @JvmField val scale: Any?,
    @JvmField val hold: Any?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
)

class g0_2(@JvmField val slideOffset: (Any?) -> Any?, @JvmField val animationSpec: Any?)

class f1_2(private val targetOffsetY: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? = IntOffset(0, (targetOffsetY((size as IntSize).height) as Number).toInt())
}
