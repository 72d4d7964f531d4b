// Stand-in for material icons (minified s1.g_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn. a(offset, size) is geometry's Rect(offset, size) (packed Offset
// and Size) under the same minified name.
package s1

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection

object g_2 {
    /** The Outlined.Autorenew vector cache (`SettingsCardContent` fills it). */
    @JvmField var n: ImageVector? = null
    /** The Filled.VerifiedUser vector cache (the hardening rows fill it). */
    @JvmField var k: ImageVector? = null
    /** The Outlined.Inventory vector cache (the project analysis card fills it). */
    @JvmField var w: ImageVector? = null

    @JvmStatic fun a(offset: Long, size: Long): f_2 {
        val left = d_2.d(offset)
        val top = d_2.e(offset)
        return f_2(left, top, left + j.d(size), top + j.b(size))
    }

    @JvmStatic fun c(): ImageVector = ImageVector("s1.g_2.c")
    @JvmStatic fun d(): ImageVector = ImageVector("s1.g_2.d")
    @JvmStatic fun g(): ImageVector = ImageVector("s1.g_2.g")
    @JvmStatic fun h(): ImageVector = ImageVector("s1.g_2.h")
    @JvmStatic fun j(): ImageVector = ImageVector("s1.g_2.j")
    @JvmStatic fun m(): ImageVector = ImageVector("s1.g_2.m")
    @JvmStatic fun n(): ImageVector = ImageVector("s1.g_2.n")
    @JvmStatic fun o(): ImageVector = ImageVector("s1.g_2.o")
    @JvmStatic fun q(): ImageVector = ImageVector("s1.g_2.q")

    /** Minified resolveDefaults: the style with its unset weight, font style and synthesis filled in. */
    @JvmStatic
    fun r(style: TextStyle, layoutDirection: LayoutDirection): TextStyle = style.copy(
        fontWeight = style.fontWeight ?: FontWeight.Normal, fontStyle = style.fontStyle ?: FontStyle.Normal,
        fontSynthesis = style.fontSynthesis ?: FontSynthesis.All,
    )
}
