// Stand-in for Jetpack Compose (minified f3.k_2 = LayoutDirection): the same type as androidx.compose.ui.unit.LayoutDirection.
package f3

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
