// Stand-in for Jetpack Compose foundation (minified r0.i0_2 = SelectionManager): the selection container's manager.
// d() = hasFocus, h = its focus requester, g() = whether it is in touch mode, e() = the current selection (a its start,
// b its end position, packed offsets; null = none), c() = the handle being dragged (null = none). The stand-in's texts
// are not selectable, so no selection is ever made; focus and placement are kept as the container's callbacks report them.
package r0

open class i0_2 {
    /** A selection: its start and end anchors. */
    class Selection(@JvmField val a: Long, @JvmField val b: Long)

    @JvmField var hasFocus: Boolean = false
    @JvmField val h = r1.o_2()
    @JvmField var coordinates: Any? = null
    @JvmField var isInTouchMode: Boolean = true
    @JvmField var selection: Selection? = null
    @JvmField var draggingHandle: n0.g0_2? = null

    fun d(): Boolean = hasFocus
    fun c(): n0.g0_2? = draggingHandle
    fun g(): Boolean = isInTouchMode
    fun e(): Selection? = selection

    /** onRelease: the selection ends. */
    fun onRelease() {
        selection = null
    }
}
