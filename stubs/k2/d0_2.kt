// Stand-in for Jetpack Compose ui (minified k2.d0_2 = LayoutNode): N = its modifier node chain (e the tail, f the
// head), owner = the owner it is attached to (see k2.g0_2.a), I = its density. The stand-in builds no layout nodes itself.
package k2

open class d0_2 {
    @JvmField val N = Chain()
    @JvmField var owner: g0_2.PlacementOwner? = null
    @JvmField val I = Density()

    /** The node's density: S(dp) = toPx. */
    class Density(@JvmField val density: Float = 1f) {
        fun S(dp: Float): Float = dp * density
    }

    class Chain {
        @JvmField var e: m1.p_2 = m1_2()
        @JvmField var f: m1.p_2 = e
    }
}
