// Stand-in for Jetpack Compose (androidx.compose.ui.graphics.Brush, SolidColor): kept, not drawn.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

open class Brush(val colors: List<Color>) {
    companion object {
        fun verticalGradient(colors: List<Color>): Brush = Brush(colors)
        fun verticalGradient(vararg colorStops: Pair<Float, Color>): Brush = Brush(colorStops.map { it.second })
        fun horizontalGradient(colors: List<Color>): Brush = Brush(colors)
        fun horizontalGradient(vararg colorStops: Pair<Float, Color>): Brush = Brush(colorStops.map { it.second })
        fun linearGradient(colors: List<Color>, start: Offset = Offset.Zero, end: Offset = Offset.Unspecified): Brush = Brush(colors)
        fun linearGradient(vararg colorStops: Pair<Float, Color>, start: Offset = Offset.Zero, end: Offset = Offset.Unspecified): Brush =
            Brush(colorStops.map { it.second })
        fun radialGradient(colors: List<Color>, center: Offset = Offset.Unspecified, radius: Float = Float.POSITIVE_INFINITY): Brush =
            Brush(colors)
    }
}

/** A brush of one colour (minified t1.a1_2 is the same, by its packed value). */
open class SolidColor(val value: Color) : Brush(listOf(value))
