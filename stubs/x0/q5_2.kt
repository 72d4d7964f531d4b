// Stand-in for Jetpack Compose material3 (minified x0.q5_2 = ProgressIndicatorKt): b = CircularProgressIndicator
// (strokeWidth, strokeCap, changed, defaults, color, trackColor, composer, modifier): a "Progress" node. c = LinearProgressIndicator.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode

object q5_2 {
    /** a = the determinate CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor, strokeCap,
     *  gapSize, composer, changed, defaults): a "Progress" node whose text is the current progress. */
    @JvmStatic
    fun a(progress: Function0<*>, modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "Progress", modifier, { text = progress.invoke().toString() })

    /** c = the determinate LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize,
     *  drawStopIndicator, composer, changed, defaults): a "Progress" node whose text is the current progress. */
    @JvmStatic
    fun c(progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "Progress", modifier, { text = progress.invoke().toString() })

    @JvmStatic
    fun b(strokeWidth: Float, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) =
        compiledNode(composer, "Progress", modifier, {})

    @JvmStatic
    fun b(strokeWidth: Int, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) =
        b(strokeWidth.toFloat(), strokeCap, changed, defaults, color, trackColor, composer, modifier)
}
