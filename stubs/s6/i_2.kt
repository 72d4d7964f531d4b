// Stand-in for material icons (minified s6.i_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn.
package s6

import androidx.compose.ui.graphics.vector.ImageVector

object i_2 {
    @JvmStatic fun c(): ImageVector = ImageVector("s6.i_2.c")
    @JvmStatic fun d(): ImageVector = ImageVector("s6.i_2.d")
    @JvmStatic fun f(): ImageVector = ImageVector("s6.i_2.f")
    @JvmStatic fun g(): ImageVector = ImageVector("s6.i_2.g")
    @JvmStatic fun h(): ImageVector = ImageVector("s6.i_2.h")
    @JvmStatic fun i(): ImageVector = ImageVector("s6.i_2.i")
    @JvmStatic fun k(): ImageVector = ImageVector("s6.i_2.k")
    @JvmStatic fun l(): ImageVector = ImageVector("s6.i_2.l")
    @JvmStatic fun r(): ImageVector = ImageVector("s6.i_2.r")
    @JvmStatic fun t(): ImageVector = ImageVector("s6.i_2.t")
    @JvmStatic fun u(): ImageVector = ImageVector("s6.i_2.u")

    /** The cached Outlined.KeyboardArrowDown, built by its first reader (the geo card's collapsed chevron). */
    @JvmField var w: ImageVector? = null
}
