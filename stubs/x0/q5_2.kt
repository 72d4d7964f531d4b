// Stand-in for Jetpack Compose material3 (minified x0.q5_2 = ProgressIndicatorKt): b = CircularProgressIndicator
// (strokeWidth, strokeCap, changed, defaults, color, trackColor, composer, modifier): a "Progress" node.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode

object q5_2 {
    @JvmStatic
    fun b(strokeWidth: Float, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) =
        compiledNode(composer, "Progress", modifier, {})

    @JvmStatic
    fun b(strokeWidth: Int, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) =
        b(strokeWidth.toFloat(), strokeCap, changed, defaults, color, trackColor, composer, modifier)
}
