// Stand-in for material icons (minified u0.d_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn. Also j = Char.isWhitespace.
package u0

import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    @JvmStatic fun g(): ImageVector = ImageVector("u0.d_2.g")
    @JvmStatic fun h(): ImageVector = ImageVector("u0.d_2.h")
    @JvmStatic fun i(): ImageVector = ImageVector("u0.d_2.i")

    /** j = Char.isWhitespace (merged from the text helpers). */
    @JvmStatic fun j(c: Char): Boolean = c.isWhitespace()
}
