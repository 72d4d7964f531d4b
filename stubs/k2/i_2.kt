// Stand-in for Jetpack Compose (minified k2.i_2 = the layout node factory type, () -> ComposeUiNode, of k2.j.b).
package k2

typealias i_2 = () -> androidx.compose.ui.node.ComposeUiNode
