// Stand-in for Jetpack Compose ui (minified k2.d0_2 = LayoutNode): N = its modifier node chain (e the tail, f the
// head), owner = the owner it is attached to (see k2.g0_2.a), I = its density. The stand-in builds no layout nodes itself.
// O = its layout delegate (a the node, k the count of children reading coordinates while placed, r the measure pass
// delegate, s the lookahead one), v() = its children (t the count, r the array), t() = its place order, J() / y() =
// request a remeasure / a relayout (counted); n() = the children as a list (c1.a_2); d on the chain = its inner coordinator.
package k2

open class d0_2 {
    @JvmField val N = Chain()
    @JvmField var owner: g0_2.PlacementOwner? = null
    @JvmField val I = Density()
    @JvmField val O = LayoutDelegate(this)
    @JvmField val children = ArrayList<d0_2>()
    @JvmField var placeOrder: Int = Int.MAX_VALUE
    @JvmField var remeasureRequests = 0
    @JvmField var relayoutRequests = 0

    fun v(): Children = Children(children.size, children.toTypedArray<Any?>())
    fun n(): c1.a_2 = c1.a_2(v())
    fun t(): Int = placeOrder
    fun J() { remeasureRequests++ }
    fun y() { relayoutRequests++ }

    class Children(@JvmField val t: Int, @JvmField val r: Array<Any?>)

    class LayoutDelegate(@JvmField val a: d0_2) {
        @JvmField var k: Int = 0
        @JvmField val r: j0_2 = j0_2().also { it.Y = this }
        @JvmField var s: Lookahead? = null
    }

    /**
     * A child's lookahead pass delegate as a layout pass reads it: K = whether it reads coordinates while placed, x = the
     * place order saved before the pass, y = its place order in this pass (Int.MAX_VALUE: not placed), z = its state,
     * I = its alignment lines' flags (d used in this pass, e the last pass's); n0() marks it not placed.
     */
    class Lookahead {
        @JvmField var K: Boolean = false
        @JvmField var x: Int = 0
        @JvmField var y: Int = Int.MAX_VALUE
        @JvmField var z: Int = 0
        @JvmField val I = AlignmentLines()
        @JvmField var placed: Boolean = true

        fun n0() {
            placed = false
        }
    }

    class AlignmentLines {
        @JvmField var d: Boolean = false
        @JvmField var e: Boolean = false
    }

    /** The node's density: S(dp) = toPx. */
    class Density(@JvmField val density: Float = 1f) {
        fun S(dp: Float): Float = dp * density
    }

    class Chain {
        @JvmField var e: m1.p_2 = m1_2()
        @JvmField var f: m1.p_2 = e
        /** d = the chain's inner coordinator (k2.y0_2). */
        @JvmField var d: Any? = null
    }
}
