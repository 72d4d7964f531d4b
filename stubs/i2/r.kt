// Stand-in for Jetpack Compose ui (minified i2.r = LayoutCoordinates): C is localPositionOf. The stand-in does not
// measure, so nothing here places content; the type lets the compiled selection code compile and run its ordering.
package i2

import androidx.compose.ui.geometry.Offset

interface r {
    fun C(sourceCoordinates: r, relativeToSource: Offset): Offset

    /** e = localBoundingBoxOf: nothing is measured, so the box is empty (s1.f_2.e). */
    fun e(sourceCoordinates: r, clipBounds: Boolean): s1.f_2 = s1.f_2.e

    /** g = parentLayoutCoordinates: the stand-in keeps no layout tree, so there is none. */
    fun g(): r? = null

    /** b = localToWindow(relativeToLocal): the stand-in places nothing, so a position is its own window position. */
    fun b(relativeToLocal: Long): Long = relativeToLocal

    /** r = size (packed IntSize): nothing is measured, so 0. */
    fun r(): Long = 0L

    /** M = localToWindow: nothing is measured or placed, so a local position is its window position. */
    fun M(relativeToLocal: Long): Long = relativeToLocal

    /** isAttached: coordinates the stand-in hands out belong to a shown node. */
    fun isAttached(): Boolean = true

    /** A = parentLayoutCoordinates: the stand-in keeps no layout tree, so there is none. */
    fun A(): r? = null
}
