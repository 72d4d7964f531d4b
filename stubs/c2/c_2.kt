// Stand-in for Jetpack Compose (minified c2.c_2 = LazyDslKt): h = LazyColumn(modifier, state, contentPadding,
// verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults):
// a "LazyColumn" node composing all its items; i = LazyRow alike; k0 = a key event's type (KeyEventType).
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

    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content, ...). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(
        modifier: Modifier?, state: Any?, contentPadding: Any?, horizontalArrangement: Any?, verticalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Any?, composer: Composer, changed: Int, defaults: Int
    ) = compiledNode(composer, "LazyRow", modifier, {}) {
        val scope = LazyListScope()
        (content as (Any?) -> Any?).invoke(scope)
        scope.composeItems()
    }

    /** KeyEvent.type: 1 = key up, 2 = key down, 0 = unknown. */
    @JvmStatic
    fun k0(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_UP -> 1
        android.view.KeyEvent.ACTION_DOWN -> 2
        else -> 0
    }
}
