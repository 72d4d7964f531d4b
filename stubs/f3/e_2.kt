// Stand-in for Jetpack Compose (minified f3.e_2 = Dp, boxed): the same type as androidx.compose.ui.unit.Dp (r its value).
package f3

typealias e_2 = androidx.compose.ui.unit.Dp
