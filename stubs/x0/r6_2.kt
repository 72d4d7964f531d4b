// Stand-in for Jetpack Compose material3 (minified x0.r6_2, the search bar's tokens): a = the docked search bar's
// corner radius in dp (half its 56dp input field's height).
package x0

object r6_2 {
    @JvmField
    val a: Float = 28f
}
