// Stand-in for Jetpack Compose's clip modifier as merged in minified eh.a_2: z(modifier, shape) = clip (recorded).
package eh

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun z(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
