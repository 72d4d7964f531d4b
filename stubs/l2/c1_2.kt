// Stand-in for Jetpack Compose (minified l2.c1_2 = ClipboardManager): the same type as
// androidx.compose.ui.platform.ClipboardManager.
package l2

typealias c1_2 = androidx.compose.ui.platform.ClipboardManager
