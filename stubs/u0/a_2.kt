// Stand-in for material icons (minified u0.a_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn.
package u0

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic fun d(): ImageVector = ImageVector("u0.a_2.d")
    @JvmStatic fun f(): ImageVector = ImageVector("u0.a_2.f")
}
