// Stand-in for material icons (minified s1.i_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn.
package s1

import androidx.compose.ui.graphics.vector.ImageVector

object i_2 {
    // Cache a caller fills with the Filled.ChatBubble vector it builds itself (null until then).
    @JvmField var b: ImageVector? = null
    // Cache a caller fills with the Archive vector it builds itself (null until then).
    @JvmField var a: ImageVector? = null
    // Cache a caller fills with the Outlined.Backup vector it builds itself (null until then).
    @JvmField var n: ImageVector? = null
    // Cache a caller fills with the Outlined.FiberManualRecord vector it builds itself (null until then).
    @JvmField var t: ImageVector? = null
    @JvmStatic fun b(): ImageVector = ImageVector("s1.i_2.b")
    @JvmStatic fun c(): ImageVector = ImageVector("s1.i_2.c")
    @JvmStatic fun g(): ImageVector = ImageVector("s1.i_2.g")
    @JvmStatic fun j(): ImageVector = ImageVector("s1.i_2.j")
    @JvmStatic fun k(): ImageVector = ImageVector("s1.i_2.k")
    @JvmStatic fun l(): ImageVector = ImageVector("s1.i_2.l")
    @JvmStatic fun m(): ImageVector = ImageVector("s1.i_2.m")
    @JvmStatic fun n(): ImageVector = ImageVector("s1.i_2.n")
    @JvmStatic fun o(): ImageVector = ImageVector("s1.i_2.o")
    @JvmStatic fun p(): ImageVector = ImageVector("s1.i_2.p")
    @JvmStatic fun q(): ImageVector = ImageVector("s1.i_2.q")
    @JvmStatic fun r(): ImageVector = ImageVector("s1.i_2.r")
    @JvmStatic fun s(): ImageVector = ImageVector("s1.i_2.s")
}
