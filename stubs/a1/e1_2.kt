// Stand-in for Jetpack Compose (minified a1.e1_2 = MutableLongState): the same type as
// androidx.compose.runtime.MutableLongState.
package a1

typealias e1_2 = androidx.compose.runtime.MutableLongState
