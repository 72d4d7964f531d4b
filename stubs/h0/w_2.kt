// Stand-in for Jetpack Compose (minified h0.w_2 = LazyListState): the same type as
// androidx.compose.foundation.lazy.LazyListState.
package h0

typealias w_2 = androidx.compose.foundation.lazy.LazyListState
