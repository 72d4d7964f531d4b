// Stand-in for material icons (minified u0.g_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn.
package u0

import androidx.compose.ui.graphics.vector.ImageVector

object g_2 {
    @JvmStatic fun d(): ImageVector = ImageVector("u0.g_2.d")
    @JvmStatic fun e(): ImageVector = ImageVector("u0.g_2.e")
    @JvmStatic fun g(): ImageVector = ImageVector("u0.g_2.g")
    @JvmStatic fun h(): ImageVector = ImageVector("u0.g_2.h")
}
