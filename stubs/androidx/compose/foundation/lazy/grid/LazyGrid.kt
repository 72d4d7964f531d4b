// Stand-in for Jetpack Compose (androidx.compose.foundation.lazy.grid): a lazy grid composes all its items at once
// (kind "LazyVerticalGrid"), each item in a group keyed by its key (or index), as the lazy lists do.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.unit.Dp

/** How many columns a grid has (kept as a value: nothing is measured). */
abstract class GridCells {
    class Fixed(val count: Int) : GridCells() {
        /** The minified name of [count]. */
        val a: Int get() = count
    }
    class Adaptive(val minSize: Dp) : GridCells()
}

interface LazyGridItemScope {
    companion object : LazyGridItemScope
}

class LazyGridScope {
    private val items = ArrayList<Pair<Any?, () -> Unit>>()

    fun item(key: Any? = null, span: Any? = null, contentType: Any? = null, content: @Composable LazyGridItemScope.() -> Unit) {
        items.add(key to { LazyGridItemScope.content() })
    }

    fun items(count: Int, key: ((Int) -> Any)? = null, span: Any? = null, contentType: (Int) -> Any? = { null }, itemContent: @Composable LazyGridItemScope.(Int) -> Unit) {
        for (i in 0 until count) items.add(key?.invoke(i) to { LazyGridItemScope.itemContent(i) })
    }

    internal fun compose() {
        val composer = currentComposer
        items.forEachIndexed { index, (key, content) ->
            composer.startMovableGroup(0x1a2c, key ?: index)
            content()
            composer.endMovableGroup()
        }
    }
}

@Composable
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: Any? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit
) = emitNode("LazyVerticalGrid", modifier) { LazyGridScope().apply(content).compose() }
