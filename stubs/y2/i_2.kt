// Stand-in for Jetpack Compose (minified y2.i_2 = FontStyle): the same type as androidx.compose.ui.text.font.FontStyle.
package y2

typealias i_2 = androidx.compose.ui.text.font.FontStyle
