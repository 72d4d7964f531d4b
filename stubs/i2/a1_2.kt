// Stand-in for Jetpack Compose ui (minified i2.a1_2 = LayoutCoordinatesKt): f = findRootCoordinates. The stand-in
// places nothing, so a layout's coordinates are their own root.
package i2

object a1_2 {
    @JvmStatic
    fun f(coordinates: r): r = coordinates
}
