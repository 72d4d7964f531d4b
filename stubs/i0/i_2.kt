// Stand-in for Jetpack Compose (minified i0.i_2 = LazyGridIntervalContent): a grid's items, collected by running the
// grid content on a LazyGridScope.
package i0

import androidx.compose.foundation.lazy.grid.LazyGridScope

class i_2(content: (LazyGridScope) -> Any?) {
    val scope = LazyGridScope().also { content(it) }
}
