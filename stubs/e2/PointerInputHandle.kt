// Stand-in for Jetpack Compose (PointerInputScope under the name e2.PointerInputHandle the project's code gives it):
// the same type.
package e2

typealias PointerInputHandle = androidx.compose.ui.input.pointer.PointerInputScope
