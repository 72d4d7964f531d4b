// Stand-in for Jetpack Compose foundation (minified j0.e_2 = the remembered default PagerState, a PagerState
// subclass): the same type as j0.b0_2.
package j0

typealias e_2 = androidx.compose.foundation.pager.PagerState
