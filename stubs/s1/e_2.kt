// Stand-in for material icons (minified s1.e_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn. Merged with geometry's OffsetKt: a(x, y) = a packed Offset.
package s1

import androidx.compose.ui.graphics.vector.ImageVector

object e_2 {
    @JvmStatic fun e(): ImageVector = ImageVector("s1.e_2.e")
    @JvmStatic fun h(): ImageVector = ImageVector("s1.e_2.h")
    @JvmStatic fun j(): ImageVector = ImageVector("s1.e_2.j")
    @JvmStatic fun k(): ImageVector = ImageVector("s1.e_2.k")
    @JvmStatic fun n(): ImageVector = ImageVector("s1.e_2.n")
    @JvmStatic fun o(): ImageVector = ImageVector("s1.e_2.o")
    @JvmStatic fun q(): ImageVector = ImageVector("s1.e_2.q")
    @JvmStatic fun s(): ImageVector = ImageVector("s1.e_2.s")
    @JvmStatic fun t(): ImageVector = ImageVector("s1.e_2.t")
    @JvmStatic fun u(): ImageVector = ImageVector("s1.e_2.u")
    @JvmStatic fun v(): ImageVector = ImageVector("s1.e_2.v")
    @JvmStatic fun w(): ImageVector = ImageVector("s1.e_2.w")

    /** The cached Outlined.FolderCopy vector its caller builds once (null until then). */
    @JvmField var t: ImageVector? = null

    /** The cached Outlined.AutoStories vector its caller builds once (null until then). */
    @JvmField var m: ImageVector? = null

    /** Offset(x, y) packed (see s1.d_2). */
    @JvmStatic fun a(x: Float, y: Float): Long = pack(x, y)
}
