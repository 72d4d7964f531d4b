// Stand-in for Jetpack Compose material3 (androidx.compose.material3.Shapes = minified x0.v6_2, LocalShapes =
// x0.w6_2.a): the theme's corner shapes (fields a..e: extraSmall, small, medium, large, extraLarge), kept as values.
package androidx.compose.material3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class Shapes(
    @JvmField val a: Shape = RoundedCornerShape(Dp(4f)),
    @JvmField val b: Shape = RoundedCornerShape(Dp(8f)),
    @JvmField val c: Shape = RoundedCornerShape(Dp(12f)),
    @JvmField val d: Shape = RoundedCornerShape(Dp(16f)),
    @JvmField val e: Shape = RoundedCornerShape(Dp(28f)),
) {
    val extraSmall: Shape get() = a
    val small: Shape get() = b
    val medium: Shape get() = c
    val large: Shape get() = d
    val extraLarge: Shape get() = e
}

val LocalShapes = androidx.compose.runtime.staticCompositionLocalOf { Shapes() }
