/*
 * Draws one highlighted pill over a row of equal slots, one per element of points. The pill is
 * centred on the slot given by indexState's current value, and fraction widens and flattens it.
 */
package app.ui.compose3

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda

class ProgressDotsDrawer(
    private val points: List<*>,
    private val fraction: Float,
    private val color: Color,
    private val indexState: State<Float>
) : Lambda<Unit>(1), Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val spacing = drawScope.size.width / points.size
        // Adding 0.5 centres the pill in its slot; fractional index values place it between slots.
        val curveX = (indexState.value + 0.5f) * spacing
        val baseY = drawScope.size.height * 0.38f
        val maxDotSize = spacing * 0.52f
        val fraction = this.fraction
        // Example: width 300 with 5 points gives 60 px slots and a 31.2 max. At fraction 1 the
        // pill is 43.68 wide and 28.08 tall; at fraction 0 it is a 31.2 circle.
        val dotWidth = (0.4f * fraction + 1.0f) * maxDotSize
        val halfWidth = dotWidth / 2.0f
        val halfHeight = (1.0f - fraction * 0.1f) * maxDotSize / 2.0f

        val path = Path()
        path.addRoundRect(
            RoundRect(
                curveX - halfWidth,
                baseY - halfHeight,
                curveX + halfWidth,
                baseY + halfHeight,
                CornerRadius(halfHeight, halfHeight)
            )
        )

        val color = this.color
        // The radial gradient fades from 60 to 30 percent alpha, with a radius of two thirds of
        // the pill width.
        drawScope.drawPath(
            path,
            Brush.radialGradient(
                listOf(color.copy(alpha = 0.6f), color.copy(alpha = 0.3f)),
                Offset(curveX, baseY),
                dotWidth / 1.5f
            )
        )
    }
}
