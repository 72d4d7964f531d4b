// Stand-in for Jetpack Compose (minified c2.c_2 = LazyDslKt): h = LazyColumn(modifier, state, contentPadding,
// verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults):
// a "LazyColumn" node composing all its items.
package c2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode

object c_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(
        modifier: Modifier?, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Any?, composer: Composer, changed: Int, defaults: Int
    ) = compiledNode(composer, "LazyColumn", modifier, {}) {
        val scope = LazyListScope()
        (content as (Any?) -> Any?).invoke(scope)
        scope.composeItems()
    }
}
