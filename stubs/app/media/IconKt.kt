// Stand-in for Jetpack Compose material3's Icon (minified x0.c3_2.b) under the name its callers use.
package app.media

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object IconKt {
    @JvmStatic
    fun icon(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        x0.c3_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults)
}
