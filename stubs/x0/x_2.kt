// Stand-in for Jetpack Compose material3 (minified x0.x_2 = BadgeKt): a = Badge(modifier, containerColor,
// contentColor, content, composer, changed, defaults): a "Badge" node with its content; b, c, d its offsets.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object x_2 {
    /** The badge's offsets from its anchor: b and c with content (horizontal, vertical), d without. */
    val b = androidx.compose.ui.unit.Dp(12f)
    val c = androidx.compose.ui.unit.Dp(14f)
    val d = androidx.compose.ui.unit.Dp(6f)

    @JvmStatic
    fun a(modifier: Modifier?, containerColor: Long, contentColor: Long, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.material3.Badge(modifier, containerColor, contentColor, content, composer, changed, defaults)
}
