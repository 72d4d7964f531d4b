// Stand-in for Jetpack Compose (minified e3.i_2 = TextAlign): the same type as androidx.compose.ui.text.style.TextAlign.
package e3

typealias i_2 = androidx.compose.ui.text.style.TextAlign
