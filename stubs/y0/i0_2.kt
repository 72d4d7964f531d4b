// Stand-in for Jetpack Compose foundation (minified y0.i0_2 = WindowInsets, a scaffold's content insets): the same type.
package y0

typealias i0_2 = androidx.compose.foundation.layout.WindowInsets
