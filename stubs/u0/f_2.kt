// Stand-in for material icons (minified u0.f_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn.
package u0

import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    @JvmStatic fun g(): ImageVector = ImageVector("u0.f_2.g")

    /** The cached Outlined.Style vector its caller builds once (null until then). */
    @JvmField var c: ImageVector? = null
}
