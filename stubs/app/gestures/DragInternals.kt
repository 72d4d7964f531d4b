// Stand-in for Jetpack Compose foundation gesture internals that ActionDispatcher kinds 17-21 reach: drag deltas
// and the drag-stopped event, the draggable node's direction settings, the scrollable's scrolling logic (its
// overscroll effect and nested scroll dispatch) and the delta accumulator. The stand-in delivers no pointer
// events, so these only carry what the kinds read and write; a dispatched scroll goes to the scrollable state.
package app.gestures

import androidx.compose.foundation.gestures.Orientation

/** A drag step: its delta as a packed offset. */
class DragDelta(@JvmField val delta: Long)

/** The event a drag sends when it stops: the release velocity (packed). */
class DragStoppedEvent(@JvmField val velocity: Long)

/** A scroll request handed to a lazy layout's scroll queue. */
class ScrollRequest(@JvmField val delta: Float)

/** A draggable node's settings: reversed direction and the axis it drags on. */
class DraggableNode(@JvmField val orientation: Orientation, @JvmField val reverseDirection: Boolean)

/** A drag gesture node: where its drag events go (null until the gesture starts). */
class DragNode {
    @JvmField
    var dragEvents: app.flow.MessageChannel? = null
}

/** Collects scroll deltas until they are handed on. */
class ScrollAccumulator {
    @JvmField
    var pendingDelta: Float = 0f
}

/** A scrollable's state as the scrolling logic asks it. */
interface ScrollableState {
    fun canScrollForward(): Boolean
    fun canScrollBackward(): Boolean
    fun dispatchRawDelta(delta: Float): Float
}

/** An overscroll effect: applies a scroll delta through [performScroll]. */
interface OverscrollEffect {
    fun applyToScroll(delta: Long, source: Int, performScroll: (Long) -> Long): Long
}

/** A scrollable's logic: its axis, state, overscroll effect and the scroll it performs. */
class ScrollingLogic(@JvmField val orientation: Orientation, @JvmField val scrollableState: ScrollableState) {
    @JvmField
    var source: Int = 1

    @JvmField
    var overscrollEffect: OverscrollEffect? = null

    @JvmField
    val nestedScrollScope: Any? = null

    @JvmField
    val performScroll: (Long) -> Long = { delta -> dispatchScroll(this, nestedScrollScope, delta, source) }

    companion object {
        /** Scrolls the state by the delta on the logic's axis; gives back the part consumed (packed). */
        @JvmStatic
        fun dispatchScroll(logic: ScrollingLogic, scope: Any?, delta: Long, source: Int): Long {
            val axis = if (logic.orientation == Orientation.Horizontal) {
                app.community.ui.PackedOffset.x(delta)
            } else {
                app.community.ui.PackedOffset.y(delta)
            }
            val consumed = logic.scrollableState.dispatchRawDelta(axis)
            return if (logic.orientation == Orientation.Horizontal) {
                app.ui.util.PackingUtils.pack(consumed, 0f)
            } else {
                app.ui.util.PackingUtils.pack(0f, consumed)
            }
        }
    }
}

/** The scroll scope a drag scrolls through: its scrolling logic. */
class ScrollScopeHolder(@JvmField val logic: ScrollingLogic)
