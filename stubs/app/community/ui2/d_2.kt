// Stand-in for Jetpack Compose material icons (minified app.community.ui2.d_2). s = Icons.Filled.FastRewind.
package app.community.ui2

import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    @JvmStatic
    fun s(): ImageVector = ImageVector("FastRewind")
}
