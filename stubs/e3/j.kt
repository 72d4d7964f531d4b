// Stand-in for Jetpack Compose (minified e3.j = TextDecoration): the same type as androidx.compose.ui.text.style.TextDecoration.
package e3

typealias j = androidx.compose.ui.text.style.TextDecoration
