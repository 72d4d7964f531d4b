// Stand-in for Jetpack Compose (minified m1.d_2 = the Alignment interface): the same type as androidx.compose.ui.Alignment.
package m1

typealias d_2 = androidx.compose.ui.Alignment
