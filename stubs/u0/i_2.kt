// Stand-in for material icons (minified u0.i_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn. Also c(source) = Okio's Source.buffer() (the same minified
// name in another library): a buffered source (xg.a0_2) over it.
package u0

import okio.buffer

import androidx.compose.ui.graphics.vector.ImageVector

object i_2 {
    @JvmStatic fun f(): ImageVector = ImageVector("u0.i_2.f")
    @JvmStatic fun g(): ImageVector = ImageVector("u0.i_2.g")
    @JvmStatic fun h(): ImageVector = ImageVector("u0.i_2.h")

    @JvmStatic fun c(source: okio.Source): xg.a0_2 = xg.a0_2(source.buffer())
}
