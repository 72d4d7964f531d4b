// Stand-in for Jetpack Compose (minified androidx.compose.ui.graphics.a_2 = GraphicsLayerModifierKt): a =
// Modifier.graphicsLayer(block), the block taking the layer scope.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: Any?): Modifier = modifier.graphicsLayer { (block as (GraphicsLayerScope) -> Unit)(this) }
}
