// Stand-in for Jetpack Compose foundation (minified r0.i0_2 = SelectionManager): the selection container's manager.
// d() = hasFocus, h = its focus requester, g() = whether it is in touch mode, e() = the current selection (a its start,
// b its end position, packed offsets; null = none), c() = the handle being dragged (null = none). The stand-in's texts
// are not selectable, so no selection is ever made; focus and placement are kept as the container's callbacks report them.
// Also read as app.ui.text.TextSelectionManager: the anchored selection the container reports (onSelectionChange,
// currentSelection()), the registrar of selectable texts by id (none registered in the stand-in), the handle positions,
// and the handle-drag state (begin point, distance, drag position, dragged handle, toolbar shown).
package r0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.community.ui.Offset
import app.ui.text.Selectable
import app.ui.text.SelectableCoordinates

open class i0_2 {
    /** A selection: its start and end anchors. */
    class Selection(@JvmField val a: Long, @JvmField val b: Long)

    @JvmField var hasFocus: Boolean = false
    @JvmField val h = r1.o_2()
    @JvmField var coordinates: Any? = null
    @JvmField var isInTouchMode: Boolean = true
    @JvmField var selection: Selection? = null
    @JvmField val draggingHandle: MutableState<n0.g0_2?> = mutableStateOf(null)

    /** The selectable texts by id. */
    class Registrar : app.ui.text.n0_2 {
        val selectables = HashMap<Long, Selectable>()
        override val subselections = HashMap<Long, Any?>()
    }

    @JvmField val registrar = Registrar()
    @JvmField var anchoredSelection: app.ui.text.Selection? = null
    @JvmField val startHandlePosition: MutableState<Offset?> = mutableStateOf(null)
    @JvmField val endHandlePosition: MutableState<Offset?> = mutableStateOf(null)
    @JvmField val dragBeginPosition: MutableState<Offset> = mutableStateOf(Offset(0L))
    @JvmField val dragTotalDistance: MutableState<Offset> = mutableStateOf(Offset(0L))
    @JvmField val currentDragPosition: MutableState<Offset?> = mutableStateOf(null)
    @JvmField var showToolbar: Boolean = true
    @JvmField var toolbarShown: Boolean = false

    fun d(): Boolean = hasFocus
    fun c(): n0.g0_2? = draggingHandle.value
    fun g(): Boolean = isInTouchMode
    fun e(): Selection? = selection

    /** onSelectionChange (as app.ui.text.TextSelectionManager): the container reports a new selection. */
    fun onSelectionChange(newSelection: app.ui.text.Selection?) {
        anchoredSelection = newSelection
    }

    fun currentSelection(): app.ui.text.Selection? = anchoredSelection

    /** Whether the selection spans any text: its two anchors differ. */
    fun hasSelectedText(): Boolean =
        anchoredSelection?.let { it.start.selectableId != it.end.selectableId || it.start.offset != it.end.offset } ?: false

    fun containerCoordinates(): SelectableCoordinates? = coordinates as? SelectableCoordinates

    fun requireContainerCoordinates(): SelectableCoordinates =
        containerCoordinates() ?: throw IllegalStateException("null coordinates")

    /** The toolbar shows while it is wanted and a selection is made (the stand-in draws none; toolbarShown keeps it). */
    fun updateToolbar() {
        toolbarShown = showToolbar && anchoredSelection != null
    }

    /**
     * A handle dragged to [position] (from [previous]): whether the selection changed. The stand-in's texts are not
     * selectable (none has a text layout to hit-test), so a drag changes nothing (false).
     */
    @Suppress("UNUSED_PARAMETER")
    fun updateSelection(position: Long, previous: Long, isStartHandle: Boolean, adjustment: app.ui.text.DependencyCategory): Boolean = false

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
        anchoredSelection = null
    }
}
