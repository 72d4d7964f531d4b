// Stand-in for material icons (minified u0.k_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn.
package u0

import androidx.compose.ui.graphics.vector.ImageVector

object k_2 {
    @JvmStatic fun h(): ImageVector = ImageVector("u0.k_2.h")
    @JvmStatic fun i(): ImageVector = ImageVector("u0.k_2.i")
    @JvmStatic fun j(): ImageVector = ImageVector("u0.k_2.j")
    @JvmStatic fun k(): ImageVector = ImageVector("u0.k_2.k")
}
