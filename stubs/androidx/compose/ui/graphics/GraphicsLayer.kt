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
    var shadowElevation: Float = 0f

    // The setters under the minified names (t1.v0 / t1.f0_2): a alpha, f rotationZ, g scaleX, h scaleY, j shadow
    // elevation, s translationX, t translationY.
    fun a(value: Float) { alpha = value }
    fun f(value: Float) { rotationZ = value }
    fun g(value: Float) { scaleX = value }
    fun h(value: Float) { scaleY = value }
    fun j(value: Float) { shadowElevation = value }
    fun s(value: Float) { translationX = value }
    fun t(value: Float) { translationY = value }
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier =
    record("graphicsLayer", GraphicsLayerScope().apply(block))
