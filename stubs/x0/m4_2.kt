// Stand-in for Jetpack Compose material3 (minified x0.m4_2: a modal bottom sheet's graphics-layer block over its
// predictive-back progress, an Animatable). The stand-in has no back gestures, so the progress never moves and the
// block leaves the layer as it is.
package x0

import androidx.compose.ui.graphics.GraphicsLayerScope

class m4_2(private val progress: a0.e_2<*, *>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {}
}
