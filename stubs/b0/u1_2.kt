// Stand-in for Jetpack Compose foundation (minified b0.u1_2 = ScrollState, read by verticalScroll/horizontalScroll):
// the same type as androidx.compose.foundation.ScrollState.
package b0

typealias u1_2 = androidx.compose.foundation.ScrollState
