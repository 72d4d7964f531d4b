// Stand-in for Jetpack Compose (androidx.compose.ui.graphics.drawscope.DrawScope): nothing is drawn; a scope keeps
// its size and records the draw calls made on it (kind and arguments).
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

open class DrawScope(val size: Size = Size.Zero) {
    /** The draw calls made, as (name, arguments). */
    val recorded = ArrayList<Pair<String, List<Any?>>>()

    val center: Offset get() = size.center

    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f) {
        recorded.add("drawRect" to listOf(color, topLeft, size))
    }
    fun drawRect(brush: Brush, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f) {
        recorded.add("drawRect" to listOf(brush, topLeft, size))
    }
    fun drawPath(path: Path, brush: Brush, alpha: Float = 1f) {
        recorded.add("drawPath" to listOf(path, brush))
    }
    fun drawPath(path: Path, color: Color, alpha: Float = 1f) {
        recorded.add("drawPath" to listOf(path, color))
    }
    fun drawCircle(color: Color, radius: Float = size.minDimension / 2f, center: Offset = this.center, alpha: Float = 1f) {
        recorded.add("drawCircle" to listOf(color, radius, center))
    }
    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f) {
        recorded.add("drawLine" to listOf(color, start, end, strokeWidth))
    }
}

/** The scope of drawWithContent: drawContent records the content's place. */
open class ContentDrawScope(size: Size = Size.Zero) : DrawScope(size) {
    fun drawContent() {
        recorded.add("drawContent" to emptyList())
    }
}
