// Stand-in for material icons (minified u0.c_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn. Merged with the ranges' coerceIn: e(value, min, max) for ints,
// d(value, min, max) for floats.
package u0

import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    @JvmStatic fun e(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    @JvmStatic fun d(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun k(): ImageVector = ImageVector("u0.c_2.k")
    @JvmStatic fun l(): ImageVector = ImageVector("u0.c_2.l")
    @JvmStatic fun n(): ImageVector = ImageVector("u0.c_2.n")
}
