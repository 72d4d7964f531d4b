// Stand-in for material icons (minified u0.e_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn.
package u0

import androidx.compose.ui.graphics.vector.ImageVector

object e_2 {
    @JvmStatic fun j(): ImageVector = ImageVector("u0.e_2.j")
    @JvmStatic fun p(): ImageVector = ImageVector("u0.e_2.p")
}
