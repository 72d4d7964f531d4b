/*
 * Stamps the current playback position onto the lyric line at alignIndex, then moves alignIndex to
 * the next line and scrolls the list to it. The shared alignment state goes to
 * FlowCollectors.saveAlignment both before and after the edit.
 */
package app.ui.compose3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AlignClickHandler(
    private val scope: CoroutineScope,
    private val alignIndex: MutableIntState,
    private val lyricLines: MutableState<List<String>>,
    private val alignedTimes: MutableState<List<Long>>,
    private val alignedIndices: MutableState<Set<Int>>,
    private val lastIndex: MutableIntState,
    private val history: MutableState<List<AlignState>>,
    private val currentPosition: MutableLongState,
    private val scrollState: LazyListState
) : () -> Unit {
    override fun invoke() {
        val index = alignIndex.intValue
        if (index >= lyricLines.value.size) return
        FlowCollectors.saveAlignment(alignedTimes, alignIndex, alignedIndices, lastIndex, history)
        val updated = alignedTimes.value.toMutableList()
        // Pads missing slots with 0L so the write below cannot go out of range, e.g. size 2 and
        // index 4 adds three zeros.
        while (updated.size <= alignIndex.intValue) updated.add(0L)
        updated[alignIndex.intValue] = currentPosition.longValue
        alignedTimes.value = updated
        // Drops the index just timed from the alignedIndices set.
        alignedIndices.value = alignedIndices.value - alignIndex.intValue
        // On the last line the index does not advance, so another click overwrites that line's
        // time.
        if (alignIndex.intValue < lyricLines.value.size - 1) {
            val nextIndex = alignIndex.intValue + 1
            FlowCollectors.setIndex(alignIndex, nextIndex)
            // Keep the next line to align in view
            scope.launch { scrollState.animateScrollToItem(alignIndex.intValue) }
        }
        FlowCollectors.saveAlignment(alignedTimes, alignIndex, alignedIndices, lastIndex, history)
    }
}
