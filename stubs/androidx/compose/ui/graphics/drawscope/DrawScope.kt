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

    /** Records a draw call made through a minified helper (t0.a_2, o below). */
    fun record(name: String, vararg args: Any?) {
        recorded.add(name to args.toList())
    }

    // Minified members (v1.d_2): d = size packed (s1.j), a0 = center packed (s1.d_2), S = dp to px (density 1),
    // o = drawCircle(brush, radius, center, style).
    fun d(): Long = packSize(size.width, size.height)
    fun a0(): Long = packSize(size.width / 2f, size.height / 2f)
    fun S(dp: Int): Float = dp.toFloat()
    open fun S(dp: Float): Float = dp
    fun o(brush: Any?, radius: Float, center: Long, style: Any?) = record("drawCircle", brush, radius, center, style)
    /** l0(color, topLeft, size, style) = drawOval, recorded. */
    fun l0(color: Long, topLeft: Long, size: Long, style: Any?) = record("drawOval", color, topLeft, size, style)

    private val drawContext by lazy { DrawContext(this) }

    /** The draw context (minified U()). */
    fun U(): DrawContext = drawContext

    /** The draw context under its other minified name (s). */
    val s: DrawContext get() = drawContext

    private fun packSize(first: Float, second: Float): Long =
        (java.lang.Float.floatToRawIntBits(first).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL)
}

/** How a shape is drawn: filled, or stroked with a width (minified v1.g_2.a = Fill, v1.h_2 = Stroke). */
open class DrawStyle

object Fill : DrawStyle()

class Stroke(val width: Float = 0f, val miter: Float = 4f, val cap: Int = 0, val join: Int = 0, mask: Int = 0) : DrawStyle()

/**
 * The scope of drawWithContent: drawContent records the content's place. Also a Density (density 1) and the minified
 * members a border draw step uses (r = the canvas draw scope: itself; layoutDirection; z = drawRect, c = drawRoundRect,
 * L = drawPath with a brush, stroke width and style: recorded).
 */
open class ContentDrawScope(size: Size = Size.Zero) : DrawScope(size), androidx.compose.ui.unit.Density {
    override val density: Float get() = 1f
    override val fontScale: Float get() = 1f
    override fun S(dp: Float): Float = dp

    val r: DrawScope get() = this
    val layoutDirection: androidx.compose.ui.unit.LayoutDirection get() = androidx.compose.ui.unit.LayoutDirection.Ltr

    fun z(brush: Any?, topLeft: Long, size: Long, strokeWidth: Float, style: Any?) = record("drawRect", brush, topLeft, size, strokeWidth, style)
    fun c(brush: Any?, topLeft: Long, size: Long, cornerRadius: Long, strokeWidth: Float, style: Any?) =
        record("drawRoundRect", brush, topLeft, size, cornerRadius, strokeWidth, style)
    fun L(path: Any?, brush: Any?, strokeWidth: Float, style: Any?, defaults: Int) = record("drawPath", path, brush, strokeWidth, style)

    fun drawContent() {
        recorded.add("drawContent" to emptyList())
    }

    /** Minified drawContent (k2.f0_2.a). */
    fun a() = drawContent()
}
