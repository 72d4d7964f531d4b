// Stand-in for Jetpack Compose ui's Modifier.clip(shape) (minified eh.a_2.z) under the name the auth screens' labels use.
package app.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object ClipHelper {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = eh.a_2.z(modifier, shape)
}
