// Stand-in for Jetpack Compose ui (minified k2.y0_2 = NodeCoordinator): t = its measured size (packed IntSize),
// J0() = its tail modifier node, E = the coordinator that wraps it, z = its placement scope;
// W = the graphics layer scope the coordinators share while they update a layer. s0() = its measure result, whose
// d() places the children (the stand-in's placement block, none by default); w(constraints) = measure (the last
// constraints kept); P0() = invalidate its layer (counted); c0/H0() = its lookahead delegate,
// D0(canvas, layer) = draw (nothing is drawn).
package k2

import androidx.compose.ui.graphics.GraphicsLayerScope

open class y0_2 : i2.t0_2() {
    @JvmField var t: Long = 0L
    @JvmField var E: y0_2? = null
    @JvmField var z: i2.s0? = null
    @JvmField var tail: m1.p_2 = m1_2()

    fun J0(): m1.p_2 = tail

    @JvmField var result = Result {}
    @JvmField var lastConstraints: Long = 0L
    @JvmField var layerInvalidations = 0

    fun s0(): Result = result
    fun w(constraints: Long) { lastConstraints = constraints }
    fun P0() { layerInvalidations++ }

    class Result(private val placeChildren: () -> Unit) {
        fun d() = placeChildren()
    }

    /** c0 = its lookahead delegate (y: placed while the parent's lookahead places), H0() the same; null without one. */
    @JvmField var c0: Lookahead? = null
    fun H0(): Lookahead? = c0

    /** D0(canvas, layer) = draw into the canvas: the stand-in draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    fun D0(canvas: t1.t_2, layer: w1.b_2?) {
    }

    class Lookahead {
        @JvmField var y: Boolean = false
    }

    companion object {
        @JvmField
        val W: GraphicsLayerScope = GraphicsLayerScope()
    }
}
