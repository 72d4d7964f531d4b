// Stand-in for Jetpack Compose (androidx.compose.foundation.pager): a pager shows its current page only (kind
// "Pager", value = the current page number); scrolling to a page sets the current page at once (animations jump).
package androidx.compose.foundation.pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PagerState(currentPage: Int = 0, val pageCountProvider: () -> Int) {
    private val page = mutableIntStateOf(currentPage)

    val currentPage: Int get() = page.intValue
    val pageCount: Int get() = pageCountProvider()
    val settledPage: Int get() = currentPage
    val targetPage: Int get() = currentPage
    val currentPageOffsetFraction: Float get() = 0f
    val isScrollInProgress: Boolean get() = false

    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        this.page.intValue = page.coerceIn(0, maxOf(0, pageCount - 1))
    }

    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f, animationSpec: Any? = null) = scrollToPage(page)

    /** Minified `animateScrollToPage(page)` (gallery page actions). */
    suspend fun g(page: Int) = animateScrollToPage(page)

    /** Minified `currentPage`. */
    fun j(): Int = currentPage

    /** Minified scrollable state: a() = isScrollInProgress. */
    @JvmField val j = ScrollProgress(this)

    class ScrollProgress(private val state: PagerState) {
        fun a(): Boolean = state.isScrollInProgress
    }

    companion object {
        /** Minified static `animateScrollToPage(page)` from a suspend caller. */
        @JvmStatic
        suspend fun g(page: Int, state: PagerState) = state.g(page)

        /** Minified static `animateScrollToPage(page)` as a compiled coroutine body calls it, with its continuation. */
        @JvmStatic
        fun g(page: Int, continuation: Continuation<Any?>, state: PagerState): Any? =
            suspend { state.g(page) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    remember { PagerState(initialPage, pageCount) }

interface PagerScope {
    companion object : PagerScope
}

@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues? = null,
    pageSize: Any? = null,
    beyondViewportPageCount: Int = 0,
    pageSpacing: Dp = Dp(0f),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((Int) -> Any)? = null,
    pageNestedScrollConnection: Any? = null,
    snapPosition: Any? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit
) = emitNode("Pager", modifier, { value = state.currentPage.toString() }) {
    val page = state.currentPage
    if (page < state.pageCount) androidx.compose.runtime.key(page) { PagerScope.pageContent(page) }
}
