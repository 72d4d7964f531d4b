// Stand-in for Jetpack Compose material icons (minified app.community.ui.g_2). k = Icons.Filled.FastForward.
package app.community.ui

import androidx.compose.ui.graphics.vector.ImageVector

object g_2 {
    @JvmStatic
    fun k(): ImageVector = ImageVector("FastForward")
}
