// Stand-in for Jetpack Compose (minified k2.y0_2 = NodeCoordinator): W is the graphics layer scope the coordinators
// share while they update a layer (its shape, size, layout direction, density and outline).
package k2

import androidx.compose.ui.graphics.GraphicsLayerScope

abstract class y0_2 {
    companion object {
        @JvmField
        val W: GraphicsLayerScope = GraphicsLayerScope()
    }
}
