// Stand-in for Jetpack Compose foundation (minified j0.b0_2 = PagerState): the same type.
package j0

typealias b0_2 = androidx.compose.foundation.pager.PagerState
