// Stand-in for Jetpack Compose (minified a1.d1_2 = MutableIntState): the same type as
// androidx.compose.runtime.MutableIntState.
package a1

typealias d1_2 = androidx.compose.runtime.MutableIntState
