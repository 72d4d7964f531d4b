// Stand-in for Jetpack Compose (minified i0.i_2 = LazyGridIntervalContent): a grid's items, collected by running the
// grid content on a LazyGridScope.
package i0

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer

class i_2(content: (LazyGridScope) -> Any?) {
    val scope = LazyGridScope().also { content(it) }

    /** Compiled-form items(count, key, contentType, itemContent) with an item content (scope, index, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    fun o(count: Int, key: Any?, contentType: Any?, itemContent: Any?) {
        val keyOf = key as ((Any?) -> Any?)?
        val content = itemContent as? androidx.compose.runtime.internal.ComposableLambda
            ?: itemContent as Function4<Any?, Any?, Any?, Any?, Any?>
        scope.items(count, keyOf?.let { k -> { i: Int -> k(i) ?: i } }) { i -> content.invoke(this, i, currentComposer, 0) }
    }
}
