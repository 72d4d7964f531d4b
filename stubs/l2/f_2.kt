// Stand-in for Jetpack Compose (minified l2.f_2 = the Android clipboard manager): the same type as
// androidx.compose.ui.platform.ClipboardManager (its a(text) = setText).
package l2

typealias f_2 = androidx.compose.ui.platform.ClipboardManager
