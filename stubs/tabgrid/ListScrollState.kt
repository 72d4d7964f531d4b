// Stand-in for Jetpack Compose foundation (tabgrid.ListScrollState = LazyListState under the first commit's name; the
// lazy list internals in tabgrid stay out as library copies): the same type as the stand-in LazyListState; LazyListState
// under that name too, and scrollToItem in the compiled call form (explicit continuation).
package tabgrid

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState

typealias LazyListState = androidx.compose.foundation.lazy.LazyListState

fun androidx.compose.foundation.lazy.LazyListState.scrollToItem(index: Int, scrollOffset: Int, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { scrollToItem(index, scrollOffset) }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}
