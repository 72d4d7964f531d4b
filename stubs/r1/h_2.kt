// Stand-in for Jetpack Compose ui (minified r1.h_2 = FocusManager): the focus owner (androidx.compose.ui.focus.b_2).
package r1

typealias h_2 = androidx.compose.ui.focus.b_2
