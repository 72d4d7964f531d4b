// Stand-in for Jetpack Compose (minified m1.q_2 = the Modifier interface): the same type as androidx.compose.ui.Modifier.
package m1

typealias q_2 = androidx.compose.ui.Modifier
