/*
 * Draw lambda that fills the whole canvas with a diagonal three-stop gradient (start, end, start)
 * whose position follows the progress state.
 */
package app.community.ui4

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda

class GradientCanvasDraw(val startColor: Color, val endColor: Color, val progress: State<Float>) : Lambda<Unit>(1),
    (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // With a width of 100 and progress 0.25, the gradient runs from (25, 0) to (105, height),
        // so the end color peaks at the midpoint (65, height/2). Reading progress.value inside the
        // draw block makes changes trigger a redraw rather than a recomposition.
        val width = drawScope.size.width
        // Gradient band whose position follows the progress value across the width
        drawScope.drawRect(
            Brush.linearGradient(
                0f to startColor,
                0.5f to endColor,
                1f to startColor,
                start = Offset(progress.value * width, 0f),
                end = Offset((progress.value + 0.8f) * width, drawScope.size.height)
            )
        )
    }
}
