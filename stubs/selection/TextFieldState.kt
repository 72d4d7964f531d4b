// Stand-in for Compose foundation's text field state as the merged route-table class reads it when drawing a field's
// highlight (SwitchedLambda kind 17): the laid-out text, the selection and deletion previews, the highlight paint.
package selection

import android.graphics.Paint
import android.graphics.Path
import androidx.compose.runtime.State
import text.Paragraph
import text.SelectionRange

class TextFieldState(
    private val layout: TextLayout?,
    val selectionPreview: State<SelectionRange>,
    val deletionPreview: State<SelectionRange>,
    val highlightColor: Long,
) {
    val highlightPaint = Paint()

    fun layoutResult(): LayoutHolder? = layout?.let { LayoutHolder(it) }

    class LayoutHolder(val layout: TextLayout)

    class TextStyle(private val color: Long, val spanStyle: SpanStyle) {
        fun color(): Long = color
    }

    class SpanStyle(
        val decoration: textstyle.Decoration?,
        val foreground: textstyle.Foreground,
        val shadow: graphics.ShadowSpec?,
        val drawStyle: drawing.DrawStyle?,
    )

    /** [overflow] 3 is visible overflow (no clip). */
    class TextInput(val style: TextStyle, val overflow: Int)

    class TextLayout(val paragraph: Paragraph, val input: TextInput) {
        /** Width (high 32 bits) and height (low 32 bits) in pixels. */
        val size: Long get() = (paragraph.layout.width.toLong() shl 32) or paragraph.layout.height.toLong()

        fun hasVisualOverflow(): Boolean = paragraph.layout.getLineWidth(0) > paragraph.layout.width

        fun getPathForRange(start: Int, end: Int): Path = Path().also { paragraph.layout.getSelectionPath(start, end, it) }
    }
}
