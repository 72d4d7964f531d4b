// Stand-in for Jetpack Compose (androidx.compose.foundation.lazy): a lazy list composes all its items at once
// (kind "LazyColumn"/"LazyRow"), each item in a group keyed by its key (or index), so item state follows its key.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode

interface LazyItemScope {
    /** The item's appear/move/disappear animations: recorded on the modifier (the stand-in animates nothing). */
    fun androidx.compose.ui.Modifier.animateItem(fadeInSpec: Any? = null, placementSpec: Any? = null, fadeOutSpec: Any? = null): androidx.compose.ui.Modifier =
        then(androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec))

    companion object : LazyItemScope
}

/** Collects the items of a lazy list; [compose] then composes them all in order. */
class LazyListScope() {
    private val items = ArrayList<Pair<Any?, () -> Unit>>()

    /** The items as the item provider's intervals (h0.h_2): one interval of one h0.e_2 per item. */
    fun intervals(): androidx.compose.foundation.lazy.layout.IntervalList<Any?> {
        val list = androidx.compose.foundation.lazy.layout.IntervalList<Any?>()
        for (item in items) list.addInterval(1, h0.e_2 { _, _, _, _ -> item.second() })
        return list
    }

    /** How many items were added. */
    val count: Int get() = items.size

    /** The items [content] adds (minified h0.g_2(content) = LazyListIntervalContent). */
    constructor(content: (LazyListScope) -> Any?) : this() {
        content(this)
    }

    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit) {
        items.add(key to { LazyItemScope.content() })
    }

    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) items.add(key?.invoke(i) to { LazyItemScope.itemContent(i) })
    }

    /** Compiled-form items(count, key, contentType, itemContent) (minified h0.g_2.o). */
    @Suppress("UNCHECKED_CAST")
    fun o(count: Int, key: Any?, contentType: Any?, itemContent: Any?) {
        val keyOf = key as ((Any?) -> Any?)?
        // A compiled item content (i1.c_2) is every FunctionN at once, so it is not cast to Function4 (arity checks).
        val content = itemContent as? androidx.compose.runtime.internal.ComposableLambda ?: itemContent as Function4<Any?, Any?, Any?, Any?, Any?>
        for (i in 0 until count) items.add(keyOf?.invoke(i) to { content.invoke(LazyItemScope, i, currentComposer, 0) })
    }

    /** item(content = a compiled-form content lambda (scope, composer, changed)). */
    fun item(content: Any?) = item(null, null, content)

    /** items(count, key, contentType, itemContent) with a compiled-form item content (scope, index, composer, changed). */
    fun items(count: Int, key: Any? = null, contentType: Any? = null, itemContent: Any?) = o(count, key, contentType, itemContent)
    /** items(count, key, contentType, itemContent) with a compiled item content (i1.c_2). */
    fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: androidx.compose.runtime.internal.ComposableLambda) =
        o(count, key, contentType, itemContent)

    /** Compiled-form item(key, contentType, content). */
    fun item(key: Any?, contentType: Any?, content: Any?) {
        items.add(key to { androidx.compose.ui.node.runContent(content, currentComposer, LazyItemScope) })
    }

    internal fun compose() = composeItems()

    fun composeItems() {
        val composer = currentComposer
        items.forEachIndexed { index, (key, content) ->
            composer.startMovableGroup(0x1a2b, key ?: index)
            content()
            composer.endMovableGroup()
        }
    }
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((T) -> Any)? = null,
    crossinline contentType: (T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(T) -> Unit
) = items(items.size, if (key != null) { i: Int -> key(items[i]) } else null) { itemContent(items[it]) }

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((Int, T) -> Any)? = null,
    crossinline itemContent: @Composable LazyItemScope.(Int, T) -> Unit
) = items(items.size, if (key != null) { i: Int -> key(i, items[i]) } else null) { itemContent(it, items[it]) }

/** Where a lazy list is scrolled to: the first visible item and its offset, as states. */
class LazyListScrollPosition(index: Int, offset: Int) {
    val indexState = androidx.compose.runtime.ParcelableSnapshotMutableIntState(index)
    val scrollOffsetState = androidx.compose.runtime.ParcelableSnapshotMutableIntState(offset)

    /** Minified nearestRangeState: the items around the first visible one (a window of 30, 100 more either side). */
    val f: androidx.compose.runtime.State<IntRange> = object : androidx.compose.runtime.State<IntRange> {
        override val value: IntRange
            get() {
                val start = indexState.intValue / 30 * 30
                return maxOf(start - 100, 0) until start + 30 + 100
            }
    }
}

class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    val scrollPosition = LazyListScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset)
    val firstVisibleItemIndex: Int get() = scrollPosition.indexState.intValue
    /** Minified scrollPosition. */
    val d: LazyListScrollPosition get() = scrollPosition
    val firstVisibleItemScrollOffset: Int get() = scrollPosition.scrollOffsetState.intValue

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        scrollPosition.indexState.intValue = index
        scrollPosition.scrollOffsetState.intValue = scrollOffset
    }
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    /** Minified `scrollToItem(index, scrollOffset)`. */
    suspend fun f(index: Int, scrollOffset: Int) = scrollToItem(index, scrollOffset)

    /** How many items the list showing this state last composed (its LazyColumn/LazyRow sets it). */
    var totalItemsCount: Int = 0

    /** Minified `layoutInfo` (m = totalItemsCount). */
    fun h(): LazyListLayoutInfo = LazyListLayoutInfo(totalItemsCount)
}

/** What a lazy list's layout holds: here only its item count (minified m). */
class LazyListLayoutInfo(@JvmField val m: Int) {
    val totalItemsCount: Int get() = m
    /** Minified visibleItemsInfo: the stand-in composes every item of the list, so every item counts as visible. */
    val j: List<h0.p_2> get() = List(m) { h0.p_2(it) }
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    androidx.compose.runtime.remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) = emitNode("LazyColumn", modifier) { LazyListScope().apply(content).also { state?.totalItemsCount = it.count }.compose() }

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) = emitNode("LazyRow", modifier) { LazyListScope().apply(content).also { state?.totalItemsCount = it.count }.compose() }
