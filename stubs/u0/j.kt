// Stand-in for material icons (minified u0.j, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn.
package u0

import androidx.compose.ui.graphics.vector.ImageVector

object j {
    @JvmStatic fun e(): ImageVector = ImageVector("u0.j.e")
    @JvmStatic fun g(): ImageVector = ImageVector("u0.j.g")
    @JvmStatic fun h(): ImageVector = ImageVector("u0.j.h")
}
