// Stand-in for Compose ui's draw scope as the merged route-table class reads it: its draw context's canvas is the
// Android canvas it draws on; a draw style fills or strokes.
package drawing

import android.graphics.Canvas

class ContentDrawing(private val canvas: Canvas) {
    fun drawContext(): DrawContext = DrawContext(canvas)

    class DrawContext(private val canvas: Canvas) {
        fun canvas(): Canvas = canvas
    }
}

class DrawStyle(val stroke: Boolean, val width: Float)

object DrawStyles {
    @JvmField
    val fill = DrawStyle(false, 0f)
}
