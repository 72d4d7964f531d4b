// Stand-in for Jetpack Compose ui (minified k2.d0_2 = LayoutNode): N = its modifier node chain (e the tail, f the
// head; d its inner coordinator), owner = the owner it is attached to (see k2.g0_2.a), I = its density; children, v()/n()
// (them as a vector / list) and O.s (a child's lookahead pass delegate) as a layout pass reads them. The stand-in builds
// no layout nodes itself.
package k2

open class d0_2 {
    @JvmField val N = Chain()
    @JvmField var owner: g0_2.PlacementOwner? = null
    @JvmField val I = Density()

    /** Its children (the stand-in builds no layout nodes; a caller may add them). */
    @JvmField val children = ArrayList<d0_2>()

    /** O = its layout delegate (s = the lookahead pass delegate, when it has a lookahead pass). */
    @JvmField val O = LayoutDelegate()

    /** v() = the children as a MutableVector (t size, r items); n() = the same as a list (c1.a_2). */
    fun v(): Vector = Vector(children.toTypedArray<Any?>(), children.size)
    fun n(): c1.a_2 = c1.a_2(v())

    class Vector(@JvmField val r: Array<Any?>, @JvmField val t: Int)

    class LayoutDelegate {
        @JvmField var s: LookaheadPass? = null
    }

    /**
     * A child's lookahead pass delegate as a layout pass reads it: x = the place order saved before the pass, y = its
     * place order in this pass (Int.MAX_VALUE: not placed), z = its state, I = its alignment lines' flags (d used in
     * this pass, e the last pass's); n0() marks it not placed.
     */
    class LookaheadPass {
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
