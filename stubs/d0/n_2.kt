// Stand-in for Jetpack Compose foundation (minified d0.n_2 = DefaultScrollableState): a scrollable state whose scroll
// block's scope hands each delta to [onDelta] and gets back the part consumed.
package d0

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState

class n_2(private val onDelta: (Float) -> Float) : ScrollableState {
    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        val scope = object : ScrollScope {
            override fun scrollBy(pixels: Float): Float = onDelta(pixels)
        }
        scope.block()
    }
}
