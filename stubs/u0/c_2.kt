// Stand-in for material icons (minified u0.c_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn. Merged with the ranges' coerceIn: e(value, min, max) for ints,
// d(value, min, max) for floats; the field d caches Outlined.ThumbDown.
package u0

import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    @JvmStatic fun e(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    @JvmStatic fun d(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    /** Cache a caller fills with the Outlined.ThumbDown vector it builds itself (null until then). */
    @JvmField var d: ImageVector? = null
    @JvmStatic fun k(): ImageVector = ImageVector("u0.c_2.k")
    @JvmStatic fun l(): ImageVector = ImageVector("u0.c_2.l")
    @JvmStatic fun n(): ImageVector = ImageVector("u0.c_2.n")
}
