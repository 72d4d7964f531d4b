// Stand-in for material icons (minified w4.a_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn.
package w4

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic fun i(): ImageVector = ImageVector("w4.a_2.i")
}
