// Stand-in for Jetpack Compose ui (minified k2.n0_2 = the draw scope a node draws into); it records the draws made on it.
package k2

open class n0_2 {
    val draws = ArrayList<Any?>()
}
