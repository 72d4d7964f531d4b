// Stand-in for Jetpack Compose material3 (minified x0.p8 = SurfaceKt): a = Surface(modifier, shape, color,
// contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults); c = the clickable
// Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
// interactionSource, content, composer, changed, defaults). A "Surface" node (clickable for c) around the content.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

object p8 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int
    ) = surface(null, true, modifier, content, composer)

    @JvmStatic
    fun c(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: Any?, interactionSource: Any?, content: Function2<*, *, *>,
        composer: Composer, changed: Int, defaults: Int
    ) = surface(onClick, if (defaults and 4 != 0) true else enabled, modifier, content, composer)

    @Suppress("UNCHECKED_CAST")
    private fun surface(onClick: (() -> Unit)?, enabled: Boolean, modifier: Modifier?, content: Function2<*, *, *>, composer: Composer) {
        val node = LayoutNode("Surface")
        node.onClick = onClick
        node.enabled = enabled
        node.modifier = modifier ?: Modifier
        (composer as a1.r).enterNode(node)
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        composer.endNode()
    }
}
