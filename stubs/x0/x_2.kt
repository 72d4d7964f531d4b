// Stand-in for Jetpack Compose material3 (minified x0.x_2 = BadgeKt): a = Badge(modifier, containerColor,
// contentColor, content, composer, changed, defaults): a "Badge" node with its content.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object x_2 {
    @JvmStatic
    fun a(modifier: Modifier?, containerColor: Long, contentColor: Long, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.material3.Badge(modifier, containerColor, contentColor, content, composer, changed, defaults)
}
