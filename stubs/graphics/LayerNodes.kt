// Stand-in for Compose ui's graphics-layer modifier nodes (BlockGraphicsLayerModifier and SimpleGraphicsLayerModifier):
// each carries the layer block its placement hands to placeWithLayer.
package graphics

import androidx.compose.ui.graphics.GraphicsLayerScope

class LayerModifierNode(val layerBlock: (GraphicsLayerScope) -> Unit)

class SimpleLayerNode(val layerBlock: (GraphicsLayerScope) -> Unit)
