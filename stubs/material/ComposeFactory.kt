// Stand-in for Jetpack Compose material3's Surface (minified x0.p8.a) under the readable name its callers use.
package material

import androidx.compose.runtime.Composer

object ComposeFactory {
    @JvmStatic
    fun surface(modifier: androidx.compose.ui.Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                border: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) =
        x0.p8.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)
}
