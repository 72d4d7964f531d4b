package app.ui.compose3

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Scrolls a lyric list to its active line, launched by [UpdateSelectedIndexJob] when the line changes
 * (kind 2, the one its caller names).
 */
class ScrollToIndexJob(
    private val listState: LazyListState,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(index)
    }
}
