package app.ui.layer

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * A graphics-layer block over an animated value: kind 17 turns the layer by the state's angle (the create
 * button's plus icon, which ScreenSectionLambda kind 0 turns as its panel opens).
 */
class IconLayerBlock(private val state: State<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as GraphicsLayerScope).rotationZ = (state.value as Number).toFloat()
    }
}
