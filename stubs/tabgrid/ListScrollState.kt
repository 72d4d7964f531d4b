// Stand-in for Jetpack Compose foundation (tabgrid.ListScrollState = LazyListState under the first commit's name; the
// lazy list internals in tabgrid stay out as library copies): the same type as the stand-in LazyListState.
package tabgrid

typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
