// Stand-in for Jetpack Compose (minified androidx.compose.foundation.lazy.layout.b0_2, a lazy list's state as the
// compiled form passes it): the same type as androidx.compose.foundation.lazy.LazyListState.
package androidx.compose.foundation.lazy.layout

typealias b0_2 = androidx.compose.foundation.lazy.LazyListState
