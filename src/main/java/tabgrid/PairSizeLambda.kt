package tabgrid

import androidx.compose.foundation.lazy.LazyListState

/** Saves a [LazyListState] as the list of its two scroll position values. */
class PairSizeLambda : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, state: Any?): Any? {
        // The scope is only type-checked; the saved value depends on the state alone.
        scope as j1.c_2
        val listState = state as LazyListState
        // Saves the index first, then the offset; RESTORE_STATE reads them in that order, so both
        // must change together.
        return listOf(
            listState.scrollPosition.indexState.intValue,
            listState.scrollPosition.scrollOffsetState.intValue,
        )
    }

    companion object {
        @JvmField
        val INSTANCE = PairSizeLambda()
    }
}
