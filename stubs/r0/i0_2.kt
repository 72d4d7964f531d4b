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

    /** onSelectionChange (as app.ui.text.TextSelectionManager): the container reports a new selection. */
    fun onSelectionChange(newSelection: Selection?) {
        selection = newSelection
    }

    /** Whether the selection spans any text: its two anchors differ. */
    fun hasSelectedText(): Boolean = selection?.let { it.a != it.b } ?: false

    /**
     * Whether every selectable text is wholly selected. The stand-in registers no selectable texts, and with none an
     * (empty) selection spans the whole container.
     */
    fun isEverythingSelected(): Boolean = true

    /** copy(): the selected text to the clipboard; with no selectable texts there is none, so the selection just ends. */
    fun copy() {
        onRelease()
    }

    /** selectAll(): selects every selectable text; the stand-in has none. */
    fun selectAll() {
    }

    /** onRelease: the selection ends. */
    fun onRelease() {
        selection = null
    }
}
