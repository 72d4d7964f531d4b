// Stand-in for Jetpack Compose ui text (minified t2.i0_2 = TextStyle): the same type.
package t2

typealias i0_2 = androidx.compose.ui.text.TextStyle
