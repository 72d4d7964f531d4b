package keystore.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** The empty state's floating icon layer: lifted by [floatY], turned by [rotation] and scaled by [scale]. */
class BreathingLayerBlock(
    private val floatY: State<*>,
    private val rotation: State<*>,
    private val scale: State<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val layer = scope as GraphicsLayerScope
        layer.translationY = (floatY.value as Number).toFloat()
        layer.rotationZ = (rotation.value as Number).toFloat()
        layer.scaleX = (scale.value as Number).toFloat()
        layer.scaleY = (scale.value as Number).toFloat()
    }
}
