// Stand-in for Jetpack Compose (androidx.compose.ui.node.Owner): the view that owns a node tree (AndroidComposeView).
package androidx.compose.ui.node

interface Owner
