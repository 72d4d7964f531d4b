// Stand-in for material icons (minified u0.b_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn.
package u0

import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic fun e(): ImageVector = ImageVector("u0.b_2.e")
    @JvmStatic fun f(): ImageVector = ImageVector("u0.b_2.f")
    @JvmStatic fun g(): ImageVector = ImageVector("u0.b_2.g")
}
