// Stand-in for Jetpack Compose (minified androidx.compose.ui.graphics.a_2 = GraphicsLayerModifierKt): a =
// Modifier.graphicsLayer(block), the block taking the layer scope.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    /** graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, shape, clip) on [modifier] (recorded). */
    @JvmStatic
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float, shape: Any?, clip: Boolean, defaults: Int): Modifier =
        modifier.then(androidx.compose.ui.RecordedModifier("graphicsLayer", listOf(scaleX, scaleY, alpha, translationX, translationY)))

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: Any?): Modifier = modifier.graphicsLayer { (block as (GraphicsLayerScope) -> Unit)(this) }
}
