// Stand-in for Jetpack Compose material3 (minified x0.j8 = SnackbarKt): b = Snackbar(snackbarData, modifier, shape,
// containerColor, contentColor, actionColor, actionContentColor, dismissActionContentColor, composer, changed, defaults).
package x0

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object j8 {
    @JvmStatic
    fun b(data: SnackbarData, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long, actionColor: Long,
          actionContentColor: Long, dismissActionContentColor: Long, composer: Composer, changed: Int, defaults: Int) =
        Snackbar(data, modifier ?: Modifier, shape = shape, containerColor = Color(containerColor), contentColor = Color(contentColor))
}
