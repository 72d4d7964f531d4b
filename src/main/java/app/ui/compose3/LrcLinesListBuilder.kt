/*
 * Builds the rows of a lazy list of lyric lines: the instance serves as LazyListScope content, and
 * invoke registers one LrcLineItem per entry of lrcData.lines, each getting the shared playerState
 * and its own index.
 */
package app.ui.compose3

import androidx.compose.foundation.lazy.LazyListScope
import com.brimevo.data.model.LrcData

class LrcLinesListBuilder(
    private val lrcData: LrcData,
    private val playerState: a1.d1_2,
    private val caseId: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val lines = lrcData.lines
        val count = lines.size
        // caseId 0 and every other value register identical items, so the list is the same
        // whichever case is passed.
        when (caseId) {
            0 -> scope.items(
                count = count,
                itemContent = { index: Int -> LrcLineItem(line = lines[index], playerState = playerState, index = index) }
            )
            else -> scope.items(
                count = count,
                itemContent = { index: Int -> LrcLineItem(line = lines[index], playerState = playerState, index = index) }
            )
        }
    }
}
