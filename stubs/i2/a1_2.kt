// Stand-in for Jetpack Compose ui (minified i2.a1_2 = LayoutCoordinatesKt): f = findRootCoordinates, d = boundsInWindow. The stand-in
// places nothing, so a layout's coordinates are their own root.
package i2

object a1_2 {
    @JvmStatic
    fun f(coordinates: r): r = coordinates

    /** d = boundsInWindow: nothing is measured or placed, so the bounds are localBoundingBoxOf's (empty). */
    @JvmStatic
    fun d(coordinates: r): s1.f_2 = coordinates.e(coordinates, true)
}
