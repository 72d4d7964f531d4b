// Stand-in for Jetpack Compose (minified qf.a_2: merged helpers). o0 = Icons.AutoMirrored.Filled.ArrowForward.
package qf

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic
    fun o0(): ImageVector = ImageVector("ArrowForward")
}
