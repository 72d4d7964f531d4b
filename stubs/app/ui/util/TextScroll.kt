// Stand-in for Compose foundation's text-field scrolling internals under the names `app/task/CaptureLambda` kinds 2
// and 3 read: the horizontal and vertical scroll layout modifiers of a single- or multi-line field (cursor offset,
// scroller position, offset mapping, text layout), the scroller position that keeps the cursor in view, the text
// layout holder and the cursor rectangle (ToolCallCard.cursorRect). The stand-in measures no text, so a layout gives
// the cursor rectangle only where one is set.
package app.ui.util

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density

/** A text layout's cursor rectangle at a (transformed) offset. */
fun interface TextCursorLayout {
    fun cursorRect(offset: Int): Rect
}

class TextLayoutHolder(val layoutResult: TextCursorLayout?)

/** How far the field's content is scrolled ([offsetState]) and how far it can be ([maximum]). */
class TextScrollerPosition(initial: Float = 0f) {
    val offsetState: MutableFloatState = mutableFloatStateOf(initial)
    var maximum: Float = 0f
        private set

    /** Keeps [cursorRect] inside a [containerSize] viewport over content [contentSize] long along [orientation]. */
    fun update(orientation: Orientation, cursorRect: Rect, containerSize: Int, contentSize: Int) {
        maximum = (contentSize - containerSize).coerceAtLeast(0).toFloat()
        val start = if (orientation == Orientation.Vertical) cursorRect.top else cursorRect.left
        val end = if (orientation == Orientation.Vertical) cursorRect.bottom else cursorRect.right
        var offset = offsetState.floatValue
        if (end > offset + containerSize) offset = end - containerSize
        if (start < offset) offset = start
        offsetState.floatValue = offset.coerceIn(0f, maximum)
    }
}

class HorizontalTextScroll(
    val scrollerPosition: TextScrollerPosition,
    val cursorOffset: Int,
    val transformedText: (Int) -> Int,
    val textLayoutProvider: () -> Any?,
)

class VerticalTextScroll(
    val scrollerPosition: TextScrollerPosition,
    val cursorOffset: Int,
    val transformedText: (Int) -> Int,
    val textLayoutProvider: () -> Any?,
)

object ToolCallCard {
    /**
     * The cursor's rectangle in the scroller: the layout's cursor at the mapped offset, 2 dp thick, mirrored within
     * [fieldWidth] in right-to-left text; an empty rectangle at the start without a layout.
     */
    @JvmStatic
    fun cursorRect(density: Density, cursorOffset: Int, transformedText: (Int) -> Int, layout: TextCursorLayout?, rtl: Boolean, fieldWidth: Int): Rect {
        val rect = layout?.cursorRect(transformedText(cursorOffset)) ?: Rect(0f, 0f, 0f, 0f)
        val thickness = density.roundToPx(2f)
        val left = if (rtl) fieldWidth - rect.left - thickness else rect.left
        return Rect(left, rect.top, left + thickness, rect.bottom)
    }
}
