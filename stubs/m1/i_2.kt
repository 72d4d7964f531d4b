// Stand-in for Jetpack Compose (minified m1.i_2 = Alignment, an animated content's alignment): the same type.
package m1

typealias i_2 = androidx.compose.ui.Alignment
