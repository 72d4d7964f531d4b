// Stand-in for material icons (minified w4.a_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn. j is animation's togetherWith (the enter and exit transitions of
// one content switch).
package w4

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic fun i(): ImageVector = ImageVector("w4.a_2.i")
    /** The outlined star (an unfilled rating star; `sf.f_2.B` is the filled one). */
    @JvmStatic fun g(): ImageVector = ImageVector("w4.a_2.g")

    @JvmStatic
    fun j(enter: androidx.compose.animation.EnterTransition, exit: androidx.compose.animation.ExitTransition) =
        androidx.compose.animation.ContentTransform(enter, exit)
}
