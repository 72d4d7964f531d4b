// Stand-in for Compose ui-text's selection range and paragraph painting as the merged route-table class reads them:
// a range packs start (high 32 bits) and end (low 32 bits); a paragraph is an Android text layout painted on a canvas.
package text

import android.graphics.Canvas
import android.graphics.Paint
import drawing.DrawStyle
import graphics.ShadowSpec
import textstyle.Decoration

class SelectionRange(val packed: Long) {
    companion object {
        fun of(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
        fun start(range: Long): Int = (range shr 32).toInt()
        fun end(range: Long): Int = (range and 0xffffffffL).toInt()
        fun isCollapsed(range: Long): Boolean = start(range) == end(range)
        fun min(range: Long): Int = Math.min(start(range), end(range))
        fun max(range: Long): Int = Math.max(start(range), end(range))
    }
}

class Paragraph(val layout: android.text.Layout)

object ParagraphText {
    private fun paint(paragraph: Paragraph, canvas: Canvas, shadow: ShadowSpec, decoration: Decoration, style: DrawStyle, setUp: (Paint) -> Unit) {
        val paint = paragraph.layout.paint
        setUp(paint)
        paint.isUnderlineText = decoration.underline
        paint.isStrikeThruText = decoration.lineThrough
        paint.style = if (style.stroke) Paint.Style.STROKE else Paint.Style.FILL
        paint.strokeWidth = style.width
        if (shadow !== ShadowSpec.None) paint.setShadowLayer(shadow.blurRadius, shadow.dx, shadow.dy, shadow.color) else paint.clearShadowLayer()
        paragraph.layout.draw(canvas)
    }

    fun paintWithBrush(paragraph: Paragraph, canvas: Canvas, brush: android.graphics.Shader, alpha: Float, shadow: ShadowSpec, decoration: Decoration, style: DrawStyle) =
        paint(paragraph, canvas, shadow, decoration, style) { it.shader = brush; it.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255f) }

    fun paintWithColor(paragraph: Paragraph, canvas: Canvas, color: Long, shadow: ShadowSpec, decoration: Decoration, style: DrawStyle) =
        paint(paragraph, canvas, shadow, decoration, style) { it.shader = null; if (color != graphics.ColorValue.Unspecified) it.setColor(color) }
}
