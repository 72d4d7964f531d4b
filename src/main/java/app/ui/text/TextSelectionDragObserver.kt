/*
 * Handles drag gestures on a selection handle and forwards them to one of two selection managers,
 * chosen at construction by the kind. onDown records where the drag begins and which handle moves,
 * and onDrag accumulates the drag distance and updates the selection. onStop or onRelease then
 * clear the drag state and bring the toolbar back. The begin position, total distance and dragging
 * handle live on the manager, so calls are expected in order: onDown, then onDrag zero or more
 * times, then an ending call.
 */
package app.ui.text

import app.community.ui.Offset
import geometry.Offsets
import textfield.SelectionDragObserver
import textfield.SelectionHandle

/**
 * Selection drag observer for text selection handles.
 * kind 0 drives the text selection manager; kind 1 drives the text field selection manager.
 */
class TextSelectionDragObserver private constructor(
    val target: Any,
    val isStartHandle: Boolean,
    val kind: Int,
) : SelectionDragObserver {

    constructor(target: Navigator, isStartHandle: Boolean) : this(target, isStartHandle, 1)

    constructor(isStartHandle: Boolean, target: TextSelectionManager) : this(target, isStartHandle, 0)

    private fun clearDrag() {}

    private fun dragBy(offset: Long) {}

    override fun onDown() {
        if (kind == 0) {
            val manager = target as TextSelectionManager
            val start = isStartHandle
            // For kind 0, nothing happens unless four things hold: the handle has a known
            // position, a current selection exists, the selectable has layout coordinates and its
            // handle position is specified.
            val current = if (start) manager.startHandlePosition.value as Offset? else manager.endHandlePosition.value as Offset?
            val info = if (current != null) manager.currentSelection() else null
            info?.let { selection ->
                val selectable = if (start) selection.start else selection.end
                val item = manager.registrar.selectables.get(selectable.selectableId) as Selectable?
                item?.let {
                    val coords = it.layoutCoordinates() ?: return@let
                    val snapped = it.handlePosition(selection, start)
                    if (Offsets.isUnspecified(snapped)) return@let
                    // Converts the handle position from the selectable's coordinates into the
                    // container's, which is where the drag position is kept.
                    val global = StoreState.adjust(snapped)
                    val local = manager.requireContainerCoordinates().localPositionOf(coords, global)
                    manager.currentDragPosition.value = Offset(local)
                    manager.draggingHandle.value = if (start) SelectionHandle.SelectionStart else SelectionHandle.SelectionEnd
                    // The toolbar stays hidden during the drag and is shown again by onStop,
                    // onRelease or onCancel.
                    manager.showToolbar = false
                    manager.updateToolbar()
                }
            }
            return
        }
        val nav = target as Navigator
        val start = isStartHandle
        // For kind 1, the dragging handle is set before the layout result is checked, so it stays
        // set even when the method returns early.
        nav.draggingHandle.value = if (start) SelectionHandle.SelectionStart else SelectionHandle.SelectionEnd
        val global = StoreState.adjust(nav.handlePosition(start))
        val layout = nav.state?.layoutResult() ?: return
        nav.dragBeginPosition = layout.toDecorationPosition(global)
        nav.currentDragPosition.value = Offset(nav.dragBeginPosition)
        // Resets the running distance and the previous raw offset, so each drag starts from the
        // handle's own position.
        nav.dragTotalDistance = 0L
        nav.previousRawOffset = -1
        nav.state?.touchMode?.value = true
        nav.updateFloatingToolbar(false)
    }

    override fun onDrag(offset: Long) {
        if (kind == 0) {
            val manager = target as TextSelectionManager
            val beginState = manager.dragBeginPosition
            val distanceState = manager.dragTotalDistance
            manager.containerCoordinates() ?: return
            // The absolute point is begin plus the accumulated distance. When updateSelection
            // reports the move as handled, begin jumps to that point and the distance resets. For
            // example, with begin x 10 and distance 3, a drag of 2 gives distance 5 and absolute
            // 15, then begin 15 and distance 0.
            val relative = Offset.plus((distanceState.value as Offset).packed, offset)
            distanceState.value = Offset(relative)
            val absolute = Offset.plus((beginState.value as Offset).packed, (distanceState.value as Offset).packed)
            val handled = manager.updateSelection(
                absolute,
                (beginState.value as Offset).packed,
                isStartHandle,
                DependencyCategory.dragAdjustment,
            )
            if (handled) {
                beginState.value = Offset(absolute)
                distanceState.value = Offset(0L)
            }
            return
        }
        val nav = target as Navigator
        // For kind 1, the total is never rebased here, so the drag position is always begin plus
        // every offset received since onDown.
        val applied = Offset.plus(nav.dragTotalDistance, offset)
        nav.dragTotalDistance = applied
        val updated = Offset.plus(nav.dragBeginPosition, applied)
        nav.currentDragPosition.value = Offset(updated)
        val value = nav.value()
        val position = nav.currentDragOffset()!!.packed
        Navigator.updateSelection(nav, value, position, false, isStartHandle, DependencyCategory.dragAdjustment, true)
        nav.updateFloatingToolbar(false)
    }

    /**
     * onStop and onRelease do the same work.
     */
    override fun onStop() {
        if (kind == 0) {
            val manager = target as TextSelectionManager
            manager.showToolbar = true
            manager.updateToolbar()
            manager.draggingHandle.value = null
            manager.currentDragPosition.value = null
            return
        }
        val nav = target as Navigator
        nav.draggingHandle.value = null
        nav.currentDragPosition.value = null
        nav.updateFloatingToolbar(true)
    }

    override fun onRelease() {
        if (kind == 0) {
            val manager = target as TextSelectionManager
            manager.showToolbar = true
            manager.updateToolbar()
            manager.draggingHandle.value = null
            manager.currentDragPosition.value = null
            return
        }
        val nav = target as Navigator
        nav.draggingHandle.value = null
        nav.currentDragPosition.value = null
        nav.updateFloatingToolbar(true)
    }

    /**
     * Only kind 0 reacts to a cancel. Kind 1 keeps its drag state.
     */
    override fun onCancel() {
        if (kind != 0) return
        val manager = target as TextSelectionManager
        manager.showToolbar = true
        manager.updateToolbar()
        manager.draggingHandle.value = null
        manager.currentDragPosition.value = null
    }

    /**
     * Kind 0 only. Moves the drag begin to where the handle now sits after the selection change
     * and zeroes the distance, so the next onDrag starts from there. Throws IllegalStateException
     * if the registrar lacks the selectable or the selectable has no layout coordinates. A null
     * current selection fails the non-null assertion.
     */
    override fun onDragEnd(offset: Long) {
        if (kind != 0) return
        val manager = target as TextSelectionManager
        manager.containerCoordinates() ?: return
        val info = manager.currentSelection()!!
        val selectable = if (isStartHandle) info.start else info.end
        val item = (manager.registrar.selectables.get(selectable.selectableId) ?: throw IllegalStateException(
            "SelectionRegistrar should contain the current selection's selectableIds"
        )) as Selectable
        val coords = item.layoutCoordinates() ?: throw IllegalStateException(
            "Current selectable should have layout coordinates."
        )
        val snapped = item.handlePosition(info, isStartHandle)
        if (Offsets.isUnspecified(snapped)) return
        val global = StoreState.adjust(snapped)
        val local = manager.requireContainerCoordinates().localPositionOf(coords, global)
        manager.dragBeginPosition.value = Offset(local)
        manager.dragTotalDistance.value = Offset(0L)
    }
}
