package app.ui.material

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.ui.animation.MenuTransition

/** The menu's layer block: scales and fades the layer by the transition's current values. */
class GraphicsLayerLambda(private val transition: MenuTransition, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.scaleX = transition.scale.value
        scope.scaleY = transition.scale.value
        scope.alpha = transition.alpha.value
    }
}
