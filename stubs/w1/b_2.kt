// Stand-in for Jetpack Compose (minified w1.b_2 = GraphicsLayer) as its record step reads it: d is the draw block
// (DrawScope) -> Unit, l the clip path (null: none), n whether the layer clips, v whether its outline is a path.
package w1

import androidx.compose.ui.graphics.Path

class b_2(@JvmField var d: Any?) {
    @JvmField var l: Path? = null
    @JvmField var n: Boolean = false
    @JvmField var v: Boolean = false
}
