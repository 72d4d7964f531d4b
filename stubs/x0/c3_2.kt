// Stand-in for Jetpack Compose material3 (minified x0.c3_2 = IconKt): b = Icon(imageVector, contentDescription,
// modifier, tint, composer, changed, defaults; also as Icon), a = Icon(painter, ...): an "Icon" node whose text is the description.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

object c3_2 {
    @JvmStatic
    fun b(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        icon(contentDescription, modifier, composer)

    /** b under its readable name (callers importing this as app.media.IconKt). */
    @JvmStatic
    fun Icon(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        b(icon, contentDescription, modifier, tint, composer, changed, defaults)

    @JvmStatic
    fun Icon(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: androidx.compose.ui.graphics.Color, composer: Composer, changed: Int, defaults: Int) =
        icon(contentDescription, modifier, composer)

    @JvmStatic
    fun a(painter: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        icon(contentDescription, modifier, composer)

    private fun icon(contentDescription: String?, modifier: Modifier?, composer: Composer) {
        val node = LayoutNode("Icon")
        node.text = contentDescription
        node.modifier = modifier ?: Modifier
        (composer as a1.r).enterNode(node)
        composer.endNode()
    }
}
