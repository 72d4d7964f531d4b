// Stand-in for material icons (minified s1.k_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn. Merged with geometry's SizeKt: a(width, height) = a packed Size.
package s1

import androidx.compose.ui.graphics.vector.ImageVector

object k_2 {
    @JvmStatic fun d(): ImageVector = ImageVector("s1.k_2.d")
    @JvmStatic fun f(): ImageVector = ImageVector("s1.k_2.f")
    @JvmStatic fun g(): ImageVector = ImageVector("s1.k_2.g")
    @JvmStatic fun h(): ImageVector = ImageVector("s1.k_2.h")
    // Cache a caller fills with the QrCodeScanner vector it builds itself (null until then).
    @JvmField var h: ImageVector? = null
    // Cache a caller fills with the Outlined.Devices vector it builds itself (null until then).
    @JvmField var r: ImageVector? = null
    @JvmStatic fun j(): ImageVector = ImageVector("s1.k_2.j")
    @JvmStatic fun l(): ImageVector = ImageVector("s1.k_2.l")
    @JvmStatic fun n(): ImageVector = ImageVector("s1.k_2.n")
    @JvmStatic fun o(): ImageVector = ImageVector("s1.k_2.o")
    @JvmStatic fun p(): ImageVector = ImageVector("s1.k_2.p")
    @JvmStatic fun q(): ImageVector = ImageVector("s1.k_2.q")

    /** Size(width, height) packed (see s1.j). */
    @JvmStatic fun a(width: Float, height: Float): Long = pack(width, height)
}
