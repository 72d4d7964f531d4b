// Stand-in for Jetpack Compose ui (minified k2.j0_2 = a placement with its layer): S = the layer block, T = an explicit
// graphics layer, U = the position (packed IntOffset), V = the z-index.
package k2

open class j0_2 {
    @JvmField var S: Function1<*, *>? = null
    @JvmField var T: Any? = null
    @JvmField var U: Long = 0L
    @JvmField var V: Float = 0f
}
