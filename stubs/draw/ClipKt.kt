// Stand-in for Jetpack Compose ui's Modifier.clip (minified eh.a_2.z) under the readable name its callers use.
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object ClipKt {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = eh.a_2.z(modifier, shape)
}
