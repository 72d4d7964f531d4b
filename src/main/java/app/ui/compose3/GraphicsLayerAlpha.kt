/*
 * Graphics layer block that casts the scope to t1.v0 and calls its a with the stored alpha.
 */
package app.ui.compose3

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerAlpha(val alpha: Float) : (GraphicsLayerScope) -> Unit {
    override operator fun invoke(scope: GraphicsLayerScope) {
        (scope as t1.v0).a(alpha)
    }
}
