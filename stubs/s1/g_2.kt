// Stand-in for material icons (minified s1.g_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn.
package s1

import androidx.compose.ui.graphics.vector.ImageVector

object g_2 {
    @JvmStatic fun c(): ImageVector = ImageVector("s1.g_2.c")
    @JvmStatic fun d(): ImageVector = ImageVector("s1.g_2.d")
    @JvmStatic fun g(): ImageVector = ImageVector("s1.g_2.g")
    @JvmStatic fun h(): ImageVector = ImageVector("s1.g_2.h")
    @JvmStatic fun j(): ImageVector = ImageVector("s1.g_2.j")
    @JvmStatic fun m(): ImageVector = ImageVector("s1.g_2.m")
    @JvmStatic fun n(): ImageVector = ImageVector("s1.g_2.n")
    @JvmStatic fun o(): ImageVector = ImageVector("s1.g_2.o")
    @JvmStatic fun q(): ImageVector = ImageVector("s1.g_2.q")
}
