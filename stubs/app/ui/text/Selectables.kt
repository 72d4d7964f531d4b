// Stand-in for Compose foundation's selection model as the selection container and its handle drag read it: a
// Selection's two anchors (the selectable text by id and the character offset), a Selectable (the text's coordinates
// and where a handle of a selection sits on it), the layout coordinates (an origin in the window; a position moves
// between two coordinate spaces by their origins), the handle adjustment (the touch point one pixel above the handle),
// the drag's selection adjustment, and the manager under its readable name (TextSelectionManager = r0.i0_2).
package app.ui.text

import geometry.PointOffset

typealias TextSelectionManager = r0.i0_2

class Selection(val start: AnchorInfo, val end: AnchorInfo) {
    class AnchorInfo(val selectableId: Long, val offset: Int)
}

class SelectableCoordinates(val origin: Long) {
    /** A position in [source]'s space, in this one's. */
    fun localPositionOf(source: SelectableCoordinates, position: Long): Long = PointOffset.of(
        PointOffset.x(position) + PointOffset.x(source.origin) - PointOffset.x(origin),
        PointOffset.y(position) + PointOffset.y(source.origin) - PointOffset.y(origin),
    )
}

interface Selectable {
    fun layoutCoordinates(): SelectableCoordinates?

    /** Where the start ([isStartHandle]) or end handle of [selection] sits, in this text's coordinates (packed). */
    fun handlePosition(selection: Selection, isStartHandle: Boolean): Long
}

object StoreState {
    /** getAdjustedCoordinates: the point one pixel above [position], where a drag from a handle begins. */
    @JvmStatic
    fun adjust(position: Long): Long = PointOffset.of(PointOffset.x(position), PointOffset.y(position) - 1f)
}

/** SelectionAdjustment: how a dragged handle snaps (by character, widening to words as the drag speeds up). */
enum class DependencyCategory {
    CharacterWithWordAccelerate;

    companion object {
        @JvmField
        val dragAdjustment = CharacterWithWordAccelerate
    }
}
