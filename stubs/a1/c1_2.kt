// Stand-in for Jetpack Compose (minified a1.c1_2 = MutableFloatState): the same type as
// androidx.compose.runtime.MutableFloatState.
package a1

typealias c1_2 = androidx.compose.runtime.MutableFloatState
