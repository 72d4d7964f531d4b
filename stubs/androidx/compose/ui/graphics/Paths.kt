// Stand-in for Jetpack Compose (androidx.compose.ui.graphics): path fill, stroke and blend settings as values, a
// Path that keeps the shapes added to it, colour filters and bitmaps as values; nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect

@JvmInline
value class PathFillType(val value: Int) {
    companion object {
        val NonZero = PathFillType(0)
        val EvenOdd = PathFillType(1)
    }
}

@JvmInline
value class StrokeCap(val value: Int) {
    companion object {
        val Butt = StrokeCap(0)
        val Round = StrokeCap(1)
        val Square = StrokeCap(2)
    }
}

@JvmInline
value class StrokeJoin(val value: Int) {
    companion object {
        val Miter = StrokeJoin(0)
        val Round = StrokeJoin(1)
        val Bevel = StrokeJoin(2)
    }
}

@JvmInline
value class BlendMode(val value: Int) {
    companion object {
        val Clear = BlendMode(0)
        val Src = BlendMode(1)
        val SrcOver = BlendMode(3)
        val SrcIn = BlendMode(5)
        val DstIn = BlendMode(6)
        val Multiply = BlendMode(24)
    }
}

/** A colour filter: kept as the colour and blend mode it applies. */
open class ColorFilter(val color: Color, val blendMode: BlendMode) {
    companion object {
        fun tint(color: Color, blendMode: BlendMode = BlendMode.SrcIn): ColorFilter = BlendModeColorFilter(color, blendMode)
    }
}

class BlendModeColorFilter(color: Color, blendMode: BlendMode) : ColorFilter(color, blendMode)

/** A path: the shapes added to it, in order. */
class Path {
    val shapes = ArrayList<Any>()
    fun addRoundRect(roundRect: RoundRect) {
        shapes.add(roundRect)
    }
    fun addRect(rect: Rect) {
        shapes.add(rect)
    }
    fun reset() = shapes.clear()
    /** Minified path building (d = moveTo, c = lineTo, a = close): each step kept in order. */
    fun d(x: Float, y: Float) {
        shapes.add(listOf("moveTo", x, y))
    }
    fun c(x: Float, y: Float) {
        shapes.add(listOf("lineTo", x, y))
    }
    fun a() {
        shapes.add("close")
    }
}

/** A bitmap as Compose holds it: the Android bitmap. */
class ImageBitmap(val bitmap: android.graphics.Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)

fun Rect.toAndroidRect(): android.graphics.Rect = android.graphics.Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

fun androidx.compose.ui.unit.IntRect.toAndroidRect(): android.graphics.Rect = android.graphics.Rect(left, top, right, bottom)

fun Color(value: ULong): Color = Color(value.toLong())
