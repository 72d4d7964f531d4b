// Stand-in for Jetpack Compose ui (minified e2.w_2 = the pointer input scope a pointer-input body runs in).
package e2

typealias w_2 = androidx.compose.ui.input.pointer.PointerInputScope
