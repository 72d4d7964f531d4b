/*
 * Edit callback for one entry of a line list held in Compose state, chosen by mode: 0 replaces the
 * text, 1 replaces the start time and any other mode shifts the start time by an offset. Each
 * branch copies the list, swaps in a changed copy of the captured line at index, writes the new
 * list back and then calls setTrue on the dirty flag. The replacement is built from the line
 * captured at construction, not from the entry currently in the list.
 */
package app.ui.compose3

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class LyricLineEdit(
    val index: Int,
    val line: EditableLrcLine,
    val linesState: MutableState<List<EditableLrcLine>>,
    val dirtyState: MutableState<Boolean>,
    val mode: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Takes the line before the index and always selects mode 2, the offset shift.
     */
    constructor(
        line: EditableLrcLine,
        index: Int,
        linesState: MutableState<List<EditableLrcLine>>,
        dirtyState: MutableState<Boolean>
    ) : this(index, line, linesState, dirtyState, 2)

    /**
     * value must be a String in mode 0 and a Number in the other modes; any other type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val newText = value as String
                // A new list is assigned instead of changing the old one in place, so the state
                // holds a different value; an index outside the list throws.
                val copy = linesState.value.toMutableList()
                copy[index] = line.copy(text = newText)
                linesState.value = copy
                setTrue(dirtyState)
            }
            1 -> {
                val timeMs = (value as Number).toLong()
                val copy = linesState.value.toMutableList()
                copy[index] = line.copy(startTimeMs = timeMs)
                linesState.value = copy
                setTrue(dirtyState)
            }
            else -> {
                // Shifts the line by the given offset, never below zero.
                val offset = (value as Number).toLong()
                val copy = linesState.value.toMutableList()
                // For example, startTimeMs 1200 with offset -2000 gives 0.
                copy[index] = line.copy(startTimeMs = maxOf(0L, line.startTimeMs + offset))
                linesState.value = copy
                setTrue(dirtyState)
            }
        }
    }

}
