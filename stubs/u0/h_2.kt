// Stand-in for material icons (minified u0.h_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn.
package u0

import androidx.compose.ui.graphics.vector.ImageVector

object h_2 {
    @JvmStatic fun g(): ImageVector = ImageVector("u0.h_2.g")
    @JvmStatic fun i(): ImageVector = ImageVector("u0.h_2.i")
    @JvmStatic fun j(): ImageVector = ImageVector("u0.h_2.j")
    @JvmStatic fun k(): ImageVector = ImageVector("u0.h_2.k")
}
