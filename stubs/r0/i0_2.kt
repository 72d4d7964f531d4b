// Stand-in for Jetpack Compose foundation (minified r0.i0_2 = SelectionManager): the type the selection pieces pass;
// e() = the current selection (a its start, b its end position, packed offsets) or null, c() = the handle being dragged.
package r0

open class i0_2 {
    class Selection(@JvmField val a: Long, @JvmField val b: Long)

    @JvmField var selection: Selection? = null
    @JvmField var draggingHandle: n0.g0_2? = null

    fun e(): Selection? = selection
    fun c(): n0.g0_2? = draggingHandle
}
