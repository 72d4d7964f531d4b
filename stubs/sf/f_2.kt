// Stand-in for material icons (minified sf.f_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn.
package sf

import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    @JvmStatic fun B(): ImageVector = ImageVector("sf.f_2.B")
    @JvmStatic fun C(): ImageVector = ImageVector("sf.f_2.C")
    /** Merged here: the loading indicator drawn while a page loads (compiled form: composer, changed). */
    @JvmStatic fun c(composer: androidx.compose.runtime.Composer, changed: Int) = androidx.compose.material3.CircularProgressIndicator()
    @JvmStatic fun k(): ImageVector = ImageVector("sf.f_2.k")
    @JvmStatic fun l(): ImageVector = ImageVector("sf.f_2.l")
    @JvmStatic fun o(): ImageVector = ImageVector("sf.f_2.o")
    @JvmStatic fun p(): ImageVector = ImageVector("sf.f_2.p")
    @JvmStatic fun q(): ImageVector = ImageVector("sf.f_2.q")
    @JvmStatic fun r(): ImageVector = ImageVector("sf.f_2.r")
    @JvmStatic fun t(): ImageVector = ImageVector("sf.f_2.t")
    @JvmStatic fun u(): ImageVector = ImageVector("sf.f_2.u")
    @JvmStatic fun w(): ImageVector = ImageVector("sf.f_2.w")
}
