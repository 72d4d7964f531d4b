// Stand-in for Jetpack Compose foundation's text field selection manager as the merged adapter's selection role reads
// it (minified here as app.selection; r0.v0 and app.ui.text.Navigator stand for the same manager under the names
// other callers use): the field's value, focus and layout, the drag start, the selecting flag and the handle state.
// The stand-in lays out no text, so the layout maps a position's x (the high 32 bits, as a float) to an offset, one
// unit a character.
package app.selection

import app.textinput.TextValue
import app.textrange.RangeBits
import n0.h0_2 as HandleState

/** Widens a raw selection (by character, word, paragraph...); the stand-in's rule keeps it as it is. */
fun interface AdjustmentRule {
    fun adjust(value: TextValue, range: Long, isStartHandle: Boolean): Long
}

/** Starts a selection from a press or a drag. */
interface SelectionObserver {
    fun startSelection(position: Long, adjustment: AdjustmentRule): Boolean
    fun startSelectionAt(position: Long, adjustment: AdjustmentRule): Boolean
}

class SelectionManager(value: TextValue, private val onValueChange: (TextValue) -> Unit) {
    class LayoutResult(private val length: Int) {
        fun offsetForPosition(position: Long): Int = Float.fromBits((position ushr 32).toInt()).toInt().coerceIn(0, length)
    }

    class LayoutState(private val result: LayoutResult?) {
        fun layoutResult(): LayoutResult? = result
    }

    fun interface FocusHandle {
        fun request()
    }

    private var value = value
    @JvmField var focused = false
    @JvmField var layoutState: LayoutState? = null
    @JvmField var focusHandle: FocusHandle? = null
    @JvmField var dragBeginPosition = 0L
    @JvmField var dragBeginOffset = 0
    var selecting = false
        private set
    var handleState = HandleState.None
        private set

    fun hasFocus(): Boolean = focused
    fun currentValue(): TextValue = value
    fun setSelecting(selecting: Boolean) { this.selecting = selecting }
    fun setHandleState(state: HandleState) { handleState = state }

    companion object {
        /**
         * Moves the dragged end of the selection to the offset at position (both ends when starting a new one), lets
         * the adjustment widen it, and gives the field the new value; returns the new range.
         */
        @JvmStatic
        fun adjustSelection(manager: SelectionManager, value: TextValue, position: Long, isStartOfSelection: Boolean,
                            isStartHandle: Boolean, adjustment: AdjustmentRule, isTouchBased: Boolean): Long {
            val offset = manager.layoutState?.layoutResult()?.offsetForPosition(position) ?: return value.selection
            val raw = when {
                isStartOfSelection -> RangeBits.of(offset, offset)
                isStartHandle -> RangeBits.of(offset, RangeBits.end(value.selection))
                else -> RangeBits.of(RangeBits.start(value.selection), offset)
            }
            val range = adjustment.adjust(value, raw, isStartHandle)
            if (range != value.selection) {
                manager.value = TextValue(value.annotated, range)
                manager.onValueChange(manager.value)
            }
            return range
        }
    }
}
