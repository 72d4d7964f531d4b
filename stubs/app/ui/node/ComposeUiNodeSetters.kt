// Stand-in for Jetpack Compose ui's ComposeUiNode companion (minified k2.j) under the name the auth screens' labels
// use: the same readable setters as node.NodeOps.
package app.ui.node

typealias ComposeUiNodeSetters = node.NodeOps
