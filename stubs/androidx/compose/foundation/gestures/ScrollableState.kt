// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.gestures.ScrollableState, ScrollScope):
// a state that scrolls by deltas; a scroll block runs with a scope that consumes them.
package androidx.compose.foundation.gestures

import androidx.compose.foundation.MutatePriority

interface ScrollScope {
    /** Scrolls by [pixels] and returns the part consumed. */
    fun scrollBy(pixels: Float): Float
}

interface ScrollableState {
    suspend fun scroll(scrollPriority: MutatePriority = MutatePriority.Default, block: suspend ScrollScope.() -> Unit)
}
