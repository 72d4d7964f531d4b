// Stand-in for Jetpack Compose (minified he.h_2 = a placeable's layer block, GraphicsLayerScope.() -> Unit, as a
// placement step hands it to placeAt): the same type.
package he

typealias h_2 = (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit
