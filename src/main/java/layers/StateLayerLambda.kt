package layers

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** A graphics layer block turning its content by an animated angle (`ComposeLambda` 15's expand arrow, kind 13). */
class StateLayerLambda(private val rotation: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.rotationZ = rotation.value as Float
    }
}
