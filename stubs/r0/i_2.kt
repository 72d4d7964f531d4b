// Stand-in for Jetpack Compose foundation (minified r0.i_2 = Selectable): c is getLayoutCoordinates.
package r0

interface i_2 {
    fun c(): i2.r?
}
