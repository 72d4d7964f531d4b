// Stand-in for material icons (minified s8.b_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn.
package s8

import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic fun e(): ImageVector = ImageVector("s8.b_2.e")
    @JvmStatic fun f(): ImageVector = ImageVector("s8.b_2.f")
    @JvmStatic fun g(): ImageVector = ImageVector("s8.b_2.g")
    @JvmStatic fun h(): ImageVector = ImageVector("s8.b_2.h")
    @JvmStatic fun j(): ImageVector = ImageVector("s8.b_2.j")
    @JvmStatic fun k(): ImageVector = ImageVector("s8.b_2.k")
    @JvmStatic fun m(): ImageVector = ImageVector("s8.b_2.m")
    @JvmStatic fun n(): ImageVector = ImageVector("s8.b_2.n")
    @JvmStatic fun p(): ImageVector = ImageVector("s8.b_2.p")
    @JvmStatic fun q(): ImageVector = ImageVector("s8.b_2.q")
    @JvmStatic fun r(): ImageVector = ImageVector("s8.b_2.r")
}
