// Stand-in for Jetpack Compose material icons (minified app.community.ui2.a_2). B = Icons.Filled.Refresh, m = Icons.Filled.SkipPrevious.
package app.community.ui2

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic
    fun B(): ImageVector = ImageVector("Refresh")

    @JvmStatic
    fun m(): ImageVector = ImageVector("SkipPrevious")
}
