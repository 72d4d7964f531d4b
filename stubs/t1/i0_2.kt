// Stand-in for Jetpack Compose (minified t1.i0_2 = LinearGradient): a brush of the colours (boxed t1.w_2), the optional
// stops and the start and end offsets packed in a Long each (0L = Offset.Zero, 0x7F8000007F800000 = Offset.Infinite).
// Kept, not drawn.
package t1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class i0_2(colorList: List<*>, val stops: List<Float>?, val start: Long, val end: Long) :
    Brush(colorList.map { Color((it as w_2).a) })
