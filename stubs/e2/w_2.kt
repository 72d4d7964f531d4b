// Stand-in for Jetpack Compose (minified e2.w_2 = PointerInputScope): the same type.
package e2

typealias w_2 = androidx.compose.ui.input.pointer.PointerInputScope
