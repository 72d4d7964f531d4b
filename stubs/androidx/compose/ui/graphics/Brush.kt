// Stand-in for Jetpack Compose (androidx.compose.ui.graphics.Brush): kept, not drawn.
package androidx.compose.ui.graphics

open class Brush(val colors: List<Color>) {
    companion object {
        fun verticalGradient(colors: List<Color>): Brush = Brush(colors)
        fun horizontalGradient(colors: List<Color>): Brush = Brush(colors)
        fun linearGradient(colors: List<Color>): Brush = Brush(colors)
    }
}
