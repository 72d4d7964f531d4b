// Stand-in for Jetpack Compose (minified k2.h_2 = the node setter type of k2.j.g, ComposeUiNode.(Int) -> Unit).
package k2

typealias h_2 = androidx.compose.ui.node.ComposeUiNode.(Int) -> Unit
