// Stand-in for Jetpack Compose (minified f3.b_2 = Density): the same type as androidx.compose.ui.unit.Density.
package f3

typealias b_2 = androidx.compose.ui.unit.Density
