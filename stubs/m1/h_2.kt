// Stand-in for Jetpack Compose (minified m1.h_2 = Alignment.Vertical): the same type as androidx.compose.ui.Alignment.Vertical.
package m1

typealias h_2 = androidx.compose.ui.Alignment.Vertical
