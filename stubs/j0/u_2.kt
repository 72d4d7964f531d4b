// Stand-in for Jetpack Compose (minified j0.u_2 = PagerScope, the page content's receiver): the same type as
// androidx.compose.foundation.pager.PagerScope.
package j0

typealias u_2 = androidx.compose.foundation.pager.PagerScope
