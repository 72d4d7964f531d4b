// Stand-in for Jetpack Compose (androidx.compose.ui.graphics.Shape): shapes are kept, not drawn. The minified
// createOutline (a) gives an Outline that keeps the shape and the packed size it was made for (open: the minified
// rectangle, rounded and generic outlines t1.l0_2, m0_2, k0_2 are kinds of it).
package androidx.compose.ui.graphics

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface Shape {
    fun a(size: Long, layoutDirection: LayoutDirection, density: Density): Outline = Outline(this, size)
}

/** A shape's outline at a size (packed Size); nothing is drawn. */
open class Outline(val shape: Shape, val size: Long) {
    /** An outline drawn along a path (the real Outline.Generic). */
    class Generic(val path: Path)
}

val RectangleShape: Shape = object : Shape {
    override fun toString() = "RectangleShape"
}
