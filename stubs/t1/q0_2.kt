// Stand-in for Jetpack Compose (minified t1.q0_2 = RadialGradient): a brush of the colours (boxed t1.w_2) around a
// centre (packed Offset) with a radius. Kept, not drawn.
package t1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class q0_2(colorList: List<*>, val center: Long, val radius: Float) :
    Brush(colorList.map { Color((it as w_2).a) })
