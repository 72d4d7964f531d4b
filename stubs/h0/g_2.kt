// Stand-in for Jetpack Compose (minified h0.g_2 = LazyListScope): the same type as
// androidx.compose.foundation.lazy.LazyListScope (o = items(count, key, contentType, itemContent)).
package h0

typealias g_2 = androidx.compose.foundation.lazy.LazyListScope
