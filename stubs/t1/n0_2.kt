// Stand-in for Jetpack Compose (minified t1.n0_2 = Outline): the same type as androidx.compose.ui.graphics.Outline.
package t1

typealias n0_2 = androidx.compose.ui.graphics.Outline
