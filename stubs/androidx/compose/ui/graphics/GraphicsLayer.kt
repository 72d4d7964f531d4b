// Stand-in for Jetpack Compose (androidx.compose.ui.graphics.graphicsLayer): the layer block runs once on a scope
// whose values are recorded; nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

class GraphicsLayerScope {
    var alpha: Float = 1f
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var rotationZ: Float = 0f
    var translationX: Float = 0f
    var translationY: Float = 0f
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier =
    record("graphicsLayer", GraphicsLayerScope().apply(block))
