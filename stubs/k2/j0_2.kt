// Stand-in for Jetpack Compose ui (minified k2.j0_2 = a placement with its layer): S = the layer block, T = an explicit
// graphics layer, U = the position (packed IntOffset), V = the z-index. As a measure pass delegate: Y = its layout
// delegate, N = placed-state flag, x / y = the previous / current place order, K = placed, B = the usage state
// (2 in layout block, 3 not used), L = its alignment lines (d used during layout, e used by the parent), o0() =
// mark it not placed, f() = its inner coordinator.
package k2

open class j0_2 {
    @JvmField var S: Function1<*, *>? = null
    @JvmField var T: Any? = null
    @JvmField var U: Long = 0L
    @JvmField var V: Float = 0f
    lateinit var Y: d0_2.LayoutDelegate
    @JvmField var N: Boolean = false
    @JvmField var x: Int = Int.MAX_VALUE
    @JvmField var y: Int = Int.MAX_VALUE
    @JvmField var K: Boolean = false
    @JvmField var B: Int = 3
    @JvmField val L = AlignmentLines()
    @JvmField var inner: y0_2 = y0_2()

    fun o0() { K = false }
    fun f(): y0_2 = inner

    class AlignmentLines {
        @JvmField var d: Boolean = false
        @JvmField var e: Boolean = false
    }
}
