// Stand-in for Jetpack Compose (minified m1.c_2 = Alignment.Horizontal): the same type as androidx.compose.ui.Alignment.Horizontal.
package m1

typealias c_2 = androidx.compose.ui.Alignment.Horizontal
