// Stand-in for Jetpack Compose (androidx.compose.ui.graphics.Shape): shapes are kept, not drawn.
package androidx.compose.ui.graphics

interface Shape

val RectangleShape: Shape = object : Shape {
    override fun toString() = "RectangleShape"
}
