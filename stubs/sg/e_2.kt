// Stand-in for material icons (minified sg.e_2): the cache field of the AutoMirrored.Filled.Logout icon, built
// once by the code that draws it.
package sg

import androidx.compose.ui.graphics.vector.ImageVector

object e_2 {
    @JvmField var a: ImageVector? = null
}
