// Stand-in for Jetpack Compose (minified h0.b_2 = LazyItemScope): the same type as
// androidx.compose.foundation.lazy.LazyItemScope.
package h0

typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
