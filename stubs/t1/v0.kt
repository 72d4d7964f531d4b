// Stand-in for Jetpack Compose (minified t1.v0 = GraphicsLayerScope, t1.f0_2 = its reusable implementation): the same
// type as androidx.compose.ui.graphics.GraphicsLayerScope (its minified setters are there).
package t1

typealias v0 = androidx.compose.ui.graphics.GraphicsLayerScope
typealias f0_2 = androidx.compose.ui.graphics.GraphicsLayerScope
